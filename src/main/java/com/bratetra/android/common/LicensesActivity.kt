/*
 * Shows the bundled open-source licence page from the app's assets in a WebView, using the base
 * activity's layout hook and with injection switched off.
 */
package com.bratetra.android.common

import android.os.Bundle
import android.webkit.WebView
import com.bratetra.android.common.extensions.fixOrientation

class LicensesActivity : BaseCommonActivity() {

    override fun getLayoutResId(): Int{
        return R.layout.activity_licenses
    }

    override val isInjectionEnabled: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = findViewById<WebView>(R.id.licenses_web_view)
        webView.loadUrl("file:///android_asset/open_source_licenses.html")
        fixOrientation()
    }
}
