/*
 * Base fragment that binds an injected presenter to the fragment's view lifetime. It turns the
 * presenter's status and error callbacks into dialogs on the host BaseCommonActivity. The
 * presenter, preferences and log uploader are field-injected, so they must be set before
 * onViewCreated runs. Every UI callback goes through onUiThread, which drops the work when the
 * host is not a BaseCommonActivity or is finishing. Errors go to Timber and
 * lifeFirebaseApp.recordException before they are shown, and the generic error dialog can also
 * upload the logs.
 */
package com.bratetra.android.common.fragment

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.bratetra.android.ble.entity.LoggerBLEDevice
import com.bratetra.android.common.BaseCommonActivity
import com.bratetra.android.common.R
import com.bratetra.android.common.config2.AppPreferences
import com.bratetra.android.common.errors.ErrorView
import com.bratetra.android.common.logging.LogUploader
import com.bratetra.android.common.logstatus.BasePresenter
import com.bratetra.android.common.ui.DialogHelper
import app.ble.client.CommandException
import app.status.StatusResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Base of the screens driven by a presenter. The injected presenter has this fragment as its view
 * from onViewCreated (again on resume, if it was detached meanwhile) until onDestroyView, and is
 * destroyed with the fragment. The errors it reports are shown as dialogs.
 */
abstract class PresenterFragment<P : BasePresenter<V>, V : ErrorView> : BleAwareFragment(), ErrorView {

    @Inject
    lateinit var presenter: P

    @Inject
    lateinit var sharedPreferences: AppPreferences

    @Inject
    lateinit var logSenderAgent: LogUploader

    /**
     * The subclass is the view its presenter expects, as its type arguments declare.
     */
    @Suppress("UNCHECKED_CAST")
    private fun attachPresenter() {
        // The isViewAttached check stops a double attach: on first display both onViewCreated and
        // onResume call here, and only the first one attaches.
        if (!presenter.isViewAttached()) presenter.attachView(this as V)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachPresenter()
    }

    override fun onResume() {
        super.onResume()
        attachPresenter()
    }

    override fun onDestroyView() {
        // Detaching before super.onDestroyView ends the presenter's link before the views are torn
        // down; a later onViewCreated attaches it again.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The view was already detached in onDestroyView, so the presenter is destroyed without a
        // view.
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Location services must be on for a BLE scan to find anything.
     */
    protected fun isGpsEnabled(): Boolean {
        // A null context, as when the fragment is detached, or a missing location service gives
        // false through the elvis return.
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            ?: return false
        // Either provider counts, so location that is network-only still passes.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Asks to turn location on; continuing opens the system's location settings.
     */
    protected fun showEnableGpsDialog() {
        // With no activity, no dialog is shown.
        val activity = activity ?: return
        DialogHelper.createDialog(activity,
            getString(R.string.alert_error_warning),
            getString(R.string.alert_permission_denied),
            DialogHelper.DialogType.OK_CANCEL,
            { startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) })
    }

    /**
     * Runs the block on the host's UI thread. Nothing happens when the host is not a
     * BaseCommonActivity, and a host that starts finishing before the posted block runs is skipped
     * too.
     */
    private fun onUiThread(block: (BaseCommonActivity) -> Unit) {
        val activity = activity as? BaseCommonActivity ?: return
        activity.runOnUiThread { if (!activity.isFinishing) block(activity) }
    }

    override fun hideLoading() {
        onUiThread { it.genericLoadingDialog.hide() }
    }

    override fun showDevice(device: LoggerBLEDevice) {
        onUiThread {
            // The name comes from the argument, but the status comes from currentSessionHolder,
            // not from the device.
            DialogHelper.showDeviceStatusDialog(it, device.name, currentSessionHolder.loggerStatus, null)
        }
    }

    override fun showCloudStatus(status: StatusResponse) {
        onUiThread {
            // The name is null when currentSessionHolder holds no BLE logger.
            DialogHelper.showDeviceStatusDialog(it, currentSessionHolder.bleLogger?.name, status, null)
        }
    }

    /**
     * The action runs from the dialog's button only when the error may be retried.
     */
    override fun showBleError(error: CommandException, retryable: Boolean, action: (() -> Unit)?) {
        logError(error)
        onUiThread {
            it.genericLoadingDialog.hide()
            // When the error is not retryable the action is dropped, so the dialog gets no
            // callback.
            DialogHelper.showThrowableErrorDialog(it, error.message, if (retryable) action else null)
        }
    }

    override fun showRetryDialog(action: (() -> Unit)?) {
        onUiThread {
            it.genericLoadingDialog.hide()
            DialogHelper.showThrowableErrorDialog(it, null, action)
        }
    }

    override fun showCloudResponseError(error: Throwable, action: (() -> Unit)?) {
        logError(error)
        onUiThread { DialogHelper.showThrowableErrorDialog(it, error.message, action) }
    }

    /**
     * showBleError, showCloudResponseError and showGenericError all pass through here, so each
     * error is logged before its dialog appears.
     */
    override fun logError(e: Throwable) {
        Timber.e(e, "$loggerName error")
        lifeFirebaseApp.recordException(null, e)
    }

    /**
     * BLE events are handled only while the fragment is added and BleAwareFragment's
     * shouldHandleBleEvents is set.
     */
    override fun isBleAvailable(): Boolean = isAdded && shouldHandleBleEvents

    /**
     * The dialog offers to send the logs; once they are sent, the confirmation runs the action.
     */
    override fun showGenericError(error: Throwable, action: (() -> Unit)?) {
        logError(error)
        onUiThread { activity ->
            activity.genericLoadingDialog.hide()
            // The lambda given to showErrorDialog starts the log upload. Its subscription is added
            // to disposables, so it ends when they are cleared.
            DialogHelper.showErrorDialog(activity, DialogHelper.formatErrorMessage(activity, error.message)) {
                // The upload runs on the io scheduler, and its outcome is handled on the main
                // thread, where dialogs may be shown.
                disposables.add(logSenderAgent.sendLogs()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ DialogHelper.showErrorSentDialog(activity, action) }) { e ->
                        Timber.w(e, "Unable to send the logs")
                        // If the upload fails, the action still runs, only without the sent
                        // confirmation.
                        action?.invoke()
                    })
            }
        }
    }
}
