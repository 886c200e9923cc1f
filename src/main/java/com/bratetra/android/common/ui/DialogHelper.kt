/*
 * Builds and shows the app's custom dialogs from a handful of layouts, plus two fragment dialogs
 * and a waiting dialog returned unshown. Most public methods configure a DialogBuilder and call
 * create, which inflates the layout chosen by DialogType, wires its buttons to the given actions,
 * records the dialog as currentDialog and shows it. Button clicks run their action, dismiss, then
 * clear currentDialog. Waiting dialogs take a separate path: they are built with
 * AlertDialog.Builder and registered per activity in dialogsByActivity, so dismissActivityDialogs
 * can close them when that activity goes away. This state is shared process-wide without
 * synchronization, and the builders are annotated for the main thread.
 */
package com.bratetra.android.common.ui

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.MainThread
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.status.StatusResponse
import com.bratetra.android.common.BaseCommonActivity
import com.bratetra.android.common.R
import com.bratetra.android.common.fragment.DeviceStatusDialogFragment
import com.bratetra.android.common.fragment.GarmentDialogFragment
import com.bratetra.lifedataprotolib.Wearable
import timber.log.Timber

object DialogHelper {

    /**
     * Only dialogs from showWaitingDialog are registered here, and an entry keeps its activity
     * referenced until dismissActivityDialogs removes it.
     */
    private val dialogsByActivity = mutableMapOf<Activity, MutableList<Dialog>>()
    /**
     * Set by DialogBuilder.create just before show and cleared when a builder dialog's button
     * closes it; a newer dialog replaces it without dismissing the older one.
     */
    private var currentDialog: Dialog? = null

    /**
     * Dismisses and reshows the last builder dialog; any exception from either call is swallowed,
     * and with no current dialog nothing happens.
     */
    fun refreshCurrentDialog() {
        try {
            currentDialog?.dismiss()
            currentDialog?.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Only dismisses; currentDialog still holds the dialog afterwards, so a later
     * refreshCurrentDialog shows it again.
     */
    fun dismissCurrentDialog() {
        currentDialog?.dismiss()
    }

    /**
     * Closes the waiting dialogs registered for this activity and drops its entry. Dismissing does
     * not fire their cancel listeners, so onCancel callbacks are not run. A null or unknown
     * activity finds no list and changes nothing.
     */
    fun dismissActivityDialogs(activity: Activity?) {
        Timber.i("onActivityDestroyed before... $dialogsByActivity")
        dialogsByActivity[activity]?.forEach {
            it.dismiss()
        }?.also {
            // Reached only when a list existed, since forEach yields Unit and the safe call yields
            // null otherwise.
            dialogsByActivity[activity]?.clear()
            dialogsByActivity.remove(activity)
        }
        Timber.i("onActivityDestroyed after... $dialogsByActivity")
    }

    /**
     * Null activity shows nothing; otherwise an OK dialog whose continue button reads the default
     * text and runs action, if any.
     */
    @MainThread
    fun showOkDialog(activity: Activity?, title: String, message: String, action: (() -> Unit)?) {
        activity?.let {
            createDialog(it, title, message, DialogType.OK, continueAction = action)
        }
    }

    @MainThread
    fun showErrorDialog(activity: Activity, errorMessage: String, sendReportClosure: (() -> Unit)?) {
        Timber.d("Showing errorDialog with message $errorMessage")
        // The single continue button doubles as the report trigger: with a closure it says send
        // report and runs it, and without one it just closes.
        val closeText = if (sendReportClosure != null) {
            activity.getString(R.string.button_send_report)
        } else {
            activity.getString(R.string.button_continue)
        }

        val dialog = DialogBuilder(activity, DialogType.ERROR)
            .setTitle(activity.getString(R.string.alert_error_warning))
            .setContinueText(closeText)
            .setMessage(errorMessage)
            .setContinueAction(sendReportClosure)

        dialog.create()
    }


    /**
     * In the ERROR_WITH_IMAGE layout errorTitle goes to the prominent message line while the
     * header shows the generic warning, and action runs on close.
     */
    @MainThread
    fun showErrorWithImageDialog(
        activity: Activity,
        errorTitle: String,
        errorMessage: String,
        imageRes: Int,
        action: () -> Unit
    ) {
        Timber.d("Showing errorDialogWithImage and message $errorMessage")

        val dialog = DialogBuilder(activity, DialogType.ERROR_WITH_IMAGE)
            .setTitle(errorTitle)
            .setMessage(errorMessage)
            .setIconRes(imageRes)
            .setContinueAction(action)
        dialog.create()
    }

    @MainThread
    fun showThrowableErrorDialog(activity: Activity, throwableMessage: String?, action: (() -> Unit)?) {
        // A null throwable message becomes the no-info placeholder inside the same error template.
        val message = formatErrorMessage(activity, throwableMessage)
        Timber.d("Showing errorDialog with message $message")
        val dialog = DialogBuilder(activity, DialogType.ERROR)
            .setTitle(activity.getString(R.string.alert_error_warning))
            .setMessage(message)
            .setContinueAction(action)
        dialog.create()
    }

    @MainThread
    fun showErrorSentDialog(activity: Activity, action: (() -> Unit)?) {
        // ERROR_SENT keeps its layout's own button label, since create only relabels OK, OK_CANCEL
        // and ERROR buttons.
        val dialog = DialogBuilder(activity, DialogType.ERROR_SENT)
            .setMessage(activity.getString(R.string.alert_error_sent_message))
            .setContinueAction(action)
        dialog.create()
    }

    @MainThread
    fun showFatalErrorDialog(activity: BaseCommonActivity) {
        // The FATAL_ERROR layout's exit button dismisses and then runs FinishAppAction; create
        // hides the send-report button and reads both ids without null checks, so the layout must
        // contain them.
        val dialog = DialogBuilder(activity, DialogType.FATAL_ERROR)
            .setMessage(activity.getString(R.string.dialog_fatal_error))
            .setContinueAction(FinishAppAction(activity))
            .setContinueText(activity.getString(R.string.button_stop))
        dialog.create()

    }

    @MainThread
    fun showGarmentDialog(activity: FragmentActivity, wearable: Wearable): DialogFragment {
        // The fragment manager owns the shown fragment under the tag garment, and returning it
        // lets the caller dismiss it later.
        val fragment = GarmentDialogFragment.newInstance(wearable)
        fragment.show(activity.supportFragmentManager, "garment")
        return fragment
    }

    @MainThread
    fun showIncompatibilityDialog(
        activity: Activity,
        loggerName: String,
        requiredVersion: String,
        loggerVersion: String,
        isSchedulerIncompatibility: Boolean,
        action: () -> Unit
    ) {

        // OK_CANCEL makes both buttons visible: the support button emails support and then runs
        // action, while continue runs action directly, so action runs either way.
        val dialog = DialogBuilder(activity, DialogType.OK_CANCEL)
            .setTitle(activity.getString(R.string.dialog_software_incompatibility_title))

        if (isSchedulerIncompatibility) {
            // Both templates receive loggerVersion first, then requiredVersion.
            dialog.setMessage(
                activity.getString(
                    R.string.dialog_scheduler_incompatibility_message,
                    loggerVersion,
                    requiredVersion
                )
            )
        } else {
            dialog.setMessage(
                activity.getString(
                    R.string.dialog_software_incompatibility_message,
                    loggerVersion,
                    requiredVersion
                )
            )
        }

        dialog.setCancelText(activity.getString(R.string.button_support))
            .setCancelAction(
                ContactSupportAction(
                    activity,
                    isSchedulerIncompatibility,
                    loggerName,
                    loggerVersion,
                    requiredVersion,
                    action
                )
            )
            .setContinueText(activity.getString(R.string.button_continue))
            .setContinueAction(action)

        dialog.create()
    }

    /**
     * Example: a message of timeout is placed into alert_error_message as its argument, while null
     * puts the localized no-info text there instead.
     */
    fun formatErrorMessage(activity: Activity, throwableMessage: String?): String {
        return if (throwableMessage != null) {
            activity.getString(R.string.alert_error_message, throwableMessage)
        } else {
            activity.getString(
                R.string.alert_error_message,
                activity.getString(R.string.alert_error_message_no_info)
            )
        }
    }

    /**
     * Passes every option through DialogBuilder, and null texts fall back to defaults inside
     * create. Returns null when activity is null or finishing, otherwise the shown dialog.
     */
    @MainThread
    fun createDialog(
        activity: Activity?,
        title: String,
        message: String,
        dialogType: DialogType,
        continueAction: (() -> Unit)? = null,
        continueText: String? = null,
        cancelAction: (() -> Unit)? = null,
        cancelText: String? = null,
        checkboxListener: ((buttonView: CompoundButton, isChecked: Boolean) -> Unit)? = null,
        checkboxText: String? = null

    ): Dialog? {
        return activity?.let {
            DialogBuilder(activity, dialogType)
                .setTitle(title)
                .setMessage(message)
                .setContinueAction(continueAction)
                .setContinueText(continueText)
                .setCancelAction(cancelAction)
                .setCancelText(cancelText)
                .setCheckboxListener(checkboxListener)
                .setCheckboxText(checkboxText)
                .create()
        }

    }

    /**
     * createDialog under the names the activities pass: the ok button runs onOkButtonClick, the
     * negative one (OK_CANCEL only) onCancelButtonClick.
     */
    @MainThread
    fun showDialog(
        activity: Activity?,
        title: String,
        message: String,
        dialogType: DialogType,
        onOkButtonClick: (() -> Unit)? = null,
        button1Text: String? = null,
        onCancelButtonClick: (() -> Unit)? = null,
        negativeButtonText: String? = null
    ): Dialog? = createDialog(activity, title, message, dialogType, onOkButtonClick, button1Text,
        onCancelButtonClick, negativeButtonText)

    @MainThread
    fun showDeviceStatusDialog(
        activity: FragmentActivity,
        title: String?,
        status: StatusResponse?,
        loadingBtTargetMacs: List<String>?
    ): DialogFragment? {
        // A null status shows nothing and returns null.
        return status?.let {
            val fragment = DeviceStatusDialogFragment.newInstance(title, status, loadingBtTargetMacs)
            fragment.show(activity.supportFragmentManager, "device_status")
            fragment
        }
    }

    /**
     * Returns the dialog created but not shown, and registers it under activity so
     * dismissActivityDialogs can close it. A null message uses the default waiting text.
     */
    @MainThread
    fun showWaitingDialog(
        activity: Activity,
        message: String? = null,
        onCancel: (() -> Unit)? = null,
        cancelable: Boolean = false
    ): AlertDialog {
        val waitingMessage = message ?: activity.getString(R.string.dialog_waiting)
        val view = View.inflate(activity, R.layout.waiting_dialog, null)
        val messageField = view.findViewById<TextView>(R.id.waiting_title)
        messageField.text = waitingMessage

        val alertDialogBuilder = AlertDialog.Builder(activity, R.style.LifeProgressDialogTheme)
            .setView(view)

        // With an onCancel callback the dialog is always cancelable, whatever cancelable says, so
        // back can reach the listener; without one, cancelable alone decides.
        if (onCancel != null) {
            alertDialogBuilder.setCancelable(true)
            alertDialogBuilder.setOnCancelListener(CancelListener(view, onCancel, cancelable, activity))
        } else {
            alertDialogBuilder.setCancelable(cancelable)
        }

        val alertDialog = alertDialogBuilder.create()
        // Clearing the window background leaves only the inflated layout visible.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        addDialog(activity, alertDialog)
        return alertDialog
    }

    /**
     * The default waiting dialog, not shown yet; cancelable lets back dismiss it.
     */
    @MainThread
    fun createLoadingDialog(activity: Activity, cancelable: Boolean = false): AlertDialog =
        showWaitingDialog(activity, cancelable = cancelable)

    /**
     * Null activity skips registration; otherwise the dialog is appended to that activity's list,
     * creating the list on first use.
     */
    private fun addDialog(activity: Activity?, dialog: Dialog) {
        activity?.let {
            val dialogs = dialogsByActivity[it]
            if (dialogs != null) {
                dialogs.add(dialog)
            } else {
                dialogsByActivity[it] = mutableListOf(dialog)
            }
        }
    }

    /**
     * OK, OK_CANCEL and ERROR share one layout and differ only in which buttons show and how they
     * are labelled; the rest each have their own layout.
     */
    enum class DialogType {
        OK,
        OK_CANCEL,
        ERROR,
        FATAL_ERROR,
        ERROR_SENT,
        ERROR_WITH_IMAGE
    }

    /**
     * Each setter stores one option and returns the builder for chaining; unset options stay null,
     * and create picks defaults or skips the view.
     */
    class DialogBuilder(private val activity: Activity, private val dialogType: DialogType) {

        private var title: String? = null
        private var continueText: String? = null
        private var message: String? = null

        private var iconRes: Int? = null
        private var cancelText: String? = null
        private var continueAction: (() -> Unit)? = null
        private var cancelAction: (() -> Unit)? = null
        private var checkboxListener: ((buttonView: CompoundButton, isChecked: Boolean) -> Unit)? = null
        private var checkboxText: String? = null

        fun setTitle(title: String): DialogBuilder {
            this.title = title
            return this
        }

        fun setMessage(message: String): DialogBuilder {
            this.message = message
            return this
        }

        fun setIconRes(iconRes: Int?): DialogBuilder {
            this.iconRes = iconRes
            return this
        }

        fun setContinueText(continueText: String?): DialogBuilder {
            this.continueText = continueText
            return this
        }

        fun setContinueAction(continueAction: (() -> Unit)?): DialogBuilder {
            this.continueAction = continueAction
            return this
        }

        fun setCheckboxText(checkboxText: String?): DialogBuilder {
            this.checkboxText = checkboxText
            return this
        }

        fun setCheckboxListener(checkboxListener: ((buttonView: CompoundButton, isChecked: Boolean) -> Unit)?): DialogBuilder {
            this.checkboxListener = checkboxListener
            return this
        }

        fun setCancelText(cancelText: String?): DialogBuilder {
            this.cancelText = cancelText
            return this
        }

        fun setCancelAction(cancelAction: (() -> Unit)?): DialogBuilder {
            this.cancelAction = cancelAction
            return this
        }

        fun create(): Dialog? {
            // A finishing activity gets no dialog, and callers receive null.
            if (activity.isFinishing) {
                return null
            }
            val dialog = Dialog(activity, R.style.LifeDialogTheme)
            // Layouts may lack some views, so most lookups below use safe calls and simply skip
            // absent ones.
            val layoutId = when (dialogType) {
                DialogType.OK -> R.layout.alert_dialog
                DialogType.OK_CANCEL -> R.layout.alert_dialog
                DialogType.ERROR -> R.layout.alert_dialog
                DialogType.ERROR_SENT -> R.layout.alert_error_sent_dialog
                DialogType.ERROR_WITH_IMAGE -> R.layout.alert_dialog_error_with_image
                DialogType.FATAL_ERROR -> R.layout.alert_error_dialog
            }
            dialog.setContentView(layoutId)
            // Back and outside taps do not close these dialogs; only their buttons do.
            dialog.setCancelable(false)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            dialog.findViewById<TextView>(R.id.message)?.text = message
            dialog.findViewById<TextView>(R.id.alertTitle)?.text = title

            // button1 is the cancel button: it runs cancelAction, then dismisses, and it is only
            // visible for OK_CANCEL, so the other types never trigger it.
            dialog.findViewById<Button>(R.id.button1)?.let { button ->
                button.text = cancelText ?: button.context.getString(android.R.string.cancel)
                button.setOnClickListener {
                    cancelAction?.invoke()
                    dialog.dismiss()
                    currentDialog = null
                }

                button.visibility = if (dialogType == DialogType.OK_CANCEL) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            dialog.findViewById<Button>(R.id.button2)?.let { button ->
                if (dialogType == DialogType.OK || dialogType == DialogType.OK_CANCEL || dialogType == DialogType.ERROR) {
                    // Only OK, OK_CANCEL and ERROR relabel this button; other types keep the label
                    // set in their layout.
                    button.text = continueText ?: button.context.getString(R.string.button_continue)
                }
                button.setOnClickListener {
                    continueAction?.invoke()
                    dialog.dismiss()
                    currentDialog = null
                }
            }

            // With no listener the checkbox is hidden; otherwise it shows the given text or the
            // default check label and forwards every change.
            dialog.findViewById<CheckBox>(R.id.checkbox)?.let { cb ->
                if (checkboxListener == null) {
                    cb.visibility = View.GONE
                } else {
                    cb.visibility = View.VISIBLE
                    cb.text = checkboxText ?: cb.context.getString(R.string.button_check)
                    cb.setOnCheckedChangeListener { buttonView, isChecked ->
                        checkboxListener?.invoke(buttonView, isChecked)
                    }
                }
            }

            // These two ids are read without null checks, so the fatal layout must contain both.
            if (dialogType == DialogType.FATAL_ERROR) {
                dialog.findViewById<Button>(R.id.button_send_report).visibility = View.GONE
                // Dismisses before running the action, which for showFatalErrorDialog finishes the
                // app.
                dialog.findViewById<Button>(R.id.button_fatal_error_exit).setOnClickListener {
                    dialog.dismiss()
                    continueAction?.invoke()
                }
            }
            if (dialogType == DialogType.ERROR_WITH_IMAGE) {
                // The header gets the generic warning while the caller's title moves to
                // important_message.
                dialog.findViewById<TextView>(R.id.alertTitle)?.apply {
                    text = activity.getString(R.string.alert_error_warning)
                }
                dialog.findViewById<TextView>(R.id.important_message)?.apply {
                    text = title
                }
                // No icon leaves the layout's default image.
                iconRes?.let {
                    dialog.findViewById<ImageView>(R.id.alert_image)?.apply {
                        setImageDrawable(
                            ContextCompat.getDrawable(activity, it)
                        )
                    }
                }
                dialog.findViewById<ImageView>(R.id.close_dialog_button)?.setOnClickListener {
                    continueAction?.invoke()
                    dialog.dismiss()
                    currentDialog = null
                }
            }
            // Recorded before showing so refreshCurrentDialog and dismissCurrentDialog can reach
            // it.
            currentDialog = dialog
            dialog.show()
            return dialog
        }
    }
}
