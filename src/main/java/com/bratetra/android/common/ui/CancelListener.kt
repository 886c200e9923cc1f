/*
 * Adapts a plain callback into a dialog cancel listener, so cancelling the dialog, for example
 * with back, runs that callback.
 */
package com.bratetra.android.common.ui

import android.app.Activity
import android.content.DialogInterface
import android.view.View

internal class CancelListener(
    view: View,
    private val action: () -> Unit,
    isCancelable: Boolean,
    activity: Activity
) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface?) {
        action.invoke()
    }


}
