/*
 * Callable action that finishes the given activity and then every activity below it with the same
 * affinity, closing the app's visible screens.
 */
package com.bratetra.android.common.ui

import androidx.core.app.ActivityCompat
import com.bratetra.android.common.BaseCommonActivity

internal class FinishAppAction(
    private val activity: BaseCommonActivity
) : () -> Unit {

    fun finishApp() {
        activity.finish()
        ActivityCompat.finishAffinity(activity)
    }

    override fun invoke() {
        finishApp()
    }

}
