/*
 * Supplies fixed texts for the version, reference and build fields that the shared about-screen
 * base class binds into its views. It also hides the about menu entry if the menu has one, and
 * switches off the connection dialog once the view exists.
 */
package com.bratetra.android.app.user.fragment

import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bratetra.android.app.user.R
import com.bratetra.android.common.fragment.AbstractAboutFragment

class AboutFragment : AbstractAboutFragment() {
    override val loggerName: String = "AboutFragment"

    override fun getLayoutId(): Int = R.layout.fragment_about

    override fun bindVersion(textView: TextView) {
        textView.text = "3.1.3"
    }

    override fun bindRefNumber(textView: TextView, container: LinearLayout) {
        textView.text = "60020-0032-01"
    }

    override fun bindBuild(textView: TextView) {
        // Only the first ten characters of the build string are shown. The StringBuffer wrapper
        // leaves the text unchanged.
        textView.text = StringBuffer("ddff11d9aceabb04504010eef85ebb79939866b8".take(10)).toString()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.menu_about)?.let {
            it.isVisible = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        suppressConnectionDialog = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object AboutFragmentFactory {
        fun create() = AboutFragment()
    }

}
