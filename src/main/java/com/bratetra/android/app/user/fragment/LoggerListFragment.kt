/*
 * Shows the loggers found by a scan that LoggerConnectPresenter runs, and lets the user pick one
 * to connect to. The presenter reports back through the LoggerView methods; most of them change
 * views inside runOnUiThread, and only while the fragment still has an activity. Tapping a list
 * item opens a confirm dialog whose continue action calls selectLogger, and a waiting dialog
 * covers the connection. Five outcome callbacks, showLoggerError among them, store the current
 * user on the logger and open the navigator's status screen, so onAttach must have set the
 * navigator first. Failure callbacks disconnect the BLE client and show a dialog whose OK starts a
 * fresh rescan; resuming with GPS on and both reload buttons also start one.
 */
package com.bratetra.android.app.user.fragment

import timber.log.Timber
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratetra.android.app.user.R
import com.bratetra.android.app.user.fragment2.FragmentCallbacks
import com.bratetra.android.common.adapter.LoggerAdapter
import com.bratetra.android.common.config.AppEvent
import com.bratetra.android.common.config2.UserInfo
import com.bratetra.android.common.entity.LoggerItem
import com.bratetra.android.common.extensions.getBaseCommonActivity
import com.bratetra.android.common.fragment.PresenterFragment
import com.bratetra.android.common.ui.DialogHelper
import com.bratetra.android.presenter.contract.LoggerView
import app.logger.presenter.LoggerConnectPresenter
import app.navigation.BackPressHandler
import commands.config.ConfigResponse
import session.SessionDataCommand
import java.util.UUID

class LoggerListFragment : PresenterFragment<LoggerConnectPresenter, LoggerView>(), LoggerView,
    BackPressHandler {

    companion object {
        /**
         * Takes no arguments and sets no state; all setup happens in onAttach and onCreateView.
         */
        fun create(): LoggerListFragment {
            return LoggerListFragment()
        }
    }

    /**
     * The constant's name is passed as a format argument to the error dialog text, so it appears
     * in the message shown to the user.
     */
    private enum class ErrorType {
        LOGGER_NOT_READY,
        LOGGER_NOT_RESPONDING
    }

    private lateinit var loggerList: RecyclerView
    private lateinit var loggerListLayout: View
    private lateinit var loggerListHeaderText: TextView
    private lateinit var reloadLayout: View
    private lateinit var progress: ProgressBar
    private lateinit var reloadButton: Button
    private lateinit var refreshButton: Button
    private lateinit var adapter: LoggerAdapter
    /**
     * Holds the waiting dialog from showLoggerStarted so that showLoading can dismiss it later; it
     * stays null until the first connection attempt.
     */
    private var connectingDialog: AlertDialog? = null
    /**
     * Set in onAttach; any use before the fragment is attached throws because the property is
     * lateinit.
     */
    private lateinit var navigator: FragmentCallbacks

    // Stores the current user's info in the session holder and hands over to the navigator
    private fun notifyUserChanged() {
        // Read at call time, so the logger gets whichever user the session holder has when the
        // presenter reports an outcome.
        val currentUser = currentSessionHolder.currentUser

        if (currentUser != null) {
            currentSessionHolder.setUserOnLogger(UserInfo(currentUser.uuid, currentUser))
        } else {
            currentSessionHolder.setUserOnLogger(null)
        }

        // Runs on every path, so each of the five outcome callbacks that call this method leaves
        // the list for the status screen.
        this.navigator.showLoggerStatus(this)
    }

    private fun reloadLoggerList() {
        Timber.d("reload")
        // Every reload path goes through here: resume with GPS on, the reload and refresh buttons,
        // and the OK action of each error dialog.
        this.presenter.rescan()
    }

    private fun showErrorDialog(loggerItem: LoggerItem, errorType: ErrorType) {
        val contextActivity = this.activity

        if (contextActivity != null) {
            // The dialog is built on the UI thread because presenter callbacks may arrive from
            // another thread; if the fragment is detached, nothing is shown.
            contextActivity.runOnUiThread {
                DialogHelper.createDialog(
                    contextActivity,
                    contextActivity.getString(R.string.dialog_incompatible_logger_title),
                    contextActivity.getString(R.string.dialog_connection_error_dialog, loggerItem.name, errorType),
                    DialogHelper.DialogType.OK, {
                        // Confirming the error starts a new scan, so the list is rebuilt instead
                        // of keeping the failed logger.
                        Timber.i("Reload from showErrorDialog").also { this.reloadLoggerList() }
                    },
                    continueText = contextActivity.getString(R.string.button_continue)
                )
            }
        }
    }

    override fun showLoading() {
        // Dismisses the waiting dialog from an earlier connection attempt, if there is one; the
        // reference itself is not cleared.
        this.connectingDialog?.let {
            it.dismiss()
        }
    }

    override fun resetLoggerList() {
        // The adapter is cleared on the UI thread because RecyclerView data must only change
        // there.
        Timber.d("resetLoggerList").also {
            val contextActivity = this.activity

            if (contextActivity != null) {
                contextActivity.runOnUiThread {
                    this.adapter.clear()
                }
            }
        }
    }

    override fun showLoggerStarted(loggerItem: LoggerItem) {
        // Runs before the new dialog is assigned, so a second call does not leave the earlier
        // waiting dialog on screen with no reference to it.
        this.showLoading()
        // Unlike the other callbacks, this one is not wrapped in runOnUiThread and uses
        // requireActivity, so it expects the fragment to be attached.
        this.connectingDialog =
            DialogHelper.showWaitingDialog(
                requireActivity(),
                getString(R.string.dialog_connecting, loggerItem.name)
            )
        this.connectingDialog?.show()
    }

    override fun addLoggerToList(item: LoggerItem) {
        val contextActivity = this.activity

        if (contextActivity != null) {
            contextActivity.runOnUiThread {
                Timber.d("AddLoggerToList %s", item) // Lists logger found

                this.adapter.addItem(item)
            }
        }
    }

    override fun showLoggerUpdated(loggerItem: LoggerItem) {
        // The link is dropped before the dialog appears, so the rescan started by its OK button
        // begins with no connected device.
        this.bleClient.disconnect()

        this.showErrorDialog(loggerItem, ErrorType.LOGGER_NOT_RESPONDING)
    }

    override fun showLoggerConfig(
        loggerItem: LoggerItem,
        requiredVersion: String,
        loggerVersion: String,
        needUpgrade: Boolean
    ) {
        val contextActivity = this.activity

        if (contextActivity != null) {
            contextActivity.runOnUiThread {
                // The user is shown both version strings and whether an upgrade is needed; the
                // dialog's action starts a rescan.
                DialogHelper.showIncompatibilityDialog(
                    contextActivity,
                    loggerItem.name,
                    requiredVersion,
                    loggerVersion,
                    needUpgrade, {
                        this.reloadLoggerList()
                    })
            }
        }
    }

    fun hideReloadLayout() {
        val contextActivity = this.activity

        if (contextActivity != null) {
            contextActivity.runOnUiThread {
                // GONE removes the reload panel from layout entirely, so it takes up no space
                // while a scan runs.
                this.reloadLayout.visibility = View.GONE
            }
        }
    }

    override fun showLoggerResult(loggerItem: LoggerItem, getConfigReply: ConfigResponse) {
        // The logger item and config reply are not used here; only the user hand-off and
        // navigation happen.
        this.notifyUserChanged()
    }

    override fun showScanStarted() {
        // getText needs the fragment to be attached, so the header change is skipped when it is
        // not; the two layout calls below still run because they check the activity themselves.
        if (isAdded) {
            val contextActivity = this.activity

            if (contextActivity != null) {
                contextActivity.runOnUiThread {
                    loggerListHeaderText.text = getText(R.string.logger_list_searching)
                    progress.visibility = View.VISIBLE
                    // INVISIBLE keeps the refresh button's space, so the header does not shift
                    // while the spinner shows; showScanFinished reverses all three changes.
                    refreshButton.visibility = View.INVISIBLE
                }
            }
        }

        this.hideReloadLayout()
        this.showLoggerListLayout()
    }

    override fun showCloudResponseError(exception: Throwable, action: (() -> Unit)?) {
        // The action passed in is not used; the superclass always receives one that triggers the
        // host activity's back press.
        super.showCloudResponseError(exception, {
            this.activity?.onBackPressed()
        })
    }

    override fun showScanFinished() {
        if (isAdded) {
            val contextActivity = this.activity

            if (contextActivity != null) {
                contextActivity.runOnUiThread {
                    loggerListHeaderText.text = getText(R.string.title_logger_list)
                    progress.visibility = View.INVISIBLE
                    refreshButton.visibility = View.VISIBLE
                }
            }
        }
    }

    fun showLoggerListLayout() {
        val contextActivity = this.activity

        if (contextActivity != null) {
            contextActivity.runOnUiThread {
                loggerListLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun handleBackPressed(): Boolean {
        // The scan is stopped and the device disconnected before back navigation is turned off;
        // the method returns true in every case.
        this.bleClient.stopScan()
        this.bleClient.disconnect()

        getBaseCommonActivity().setBackNavigationEnabled(false)

        return true
    }

    override fun onFinish() {
        val contextActivity = this.activity

        if (contextActivity != null) {
            contextActivity.runOnUiThread {
                // Hides the whole list layout; showRunning(true) or showScanStarted make it
                // visible again.
                loggerListLayout.visibility = View.GONE
            }
        }
    }

    override fun showLoggerError(loggerItem: LoggerItem) {
        this.notifyUserChanged()
    }

    override fun showLoggerReady(loggerItem: LoggerItem) {
        // Same flow as showLoggerUpdated, but the dialog text names LOGGER_NOT_READY.
        this.bleClient.disconnect()

        this.showErrorDialog(loggerItem, ErrorType.LOGGER_NOT_READY)
    }

    override fun showLoggerData(
        loggerItem: LoggerItem,
        currentSession: SessionDataCommand,
        currentTrackPoint: UUID?
    ) {
        this.notifyUserChanged()
    }

    override fun showLoggerDetail(loggerItem: LoggerItem, currentTrackPoint: UUID?) {
        this.notifyUserChanged()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // A host activity that does not implement FragmentCallbacks fails here with a message
            // naming the context, not later in notifyUserChanged.
            navigator = context as FragmentCallbacks
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement UserNavigator")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Each lookup reads rootView, so these steps must come after the superclass call.
        this.loggerList = rootView.findViewById(R.id.loggers_list)
        this.loggerList.setHasFixedSize(false)
        this.loggerList.layoutManager = LinearLayoutManager(this.activity)
        // Starts empty; items arrive one by one through addLoggerToList while the scan runs.
        this.adapter = LoggerAdapter(emptyList(), R.layout.item_list_logger, { it ->
            val contextActivity = this.activity

            if (contextActivity != null) {
                // Connecting needs a second tap: only the continue action of this OK/cancel dialog
                // calls selectLogger, and cancel does nothing here.
                DialogHelper.createDialog(
                    contextActivity,
                    contextActivity.getString(R.string.alert_error_warning),
                    contextActivity.getString(R.string.dialog_connect_to_logger_dialog, it.name),
                    dialogType = DialogHelper.DialogType.OK_CANCEL, continueAction = {
                        this.presenter.selectLogger(it)
                    },
                    continueText = contextActivity.getString(R.string.button_connect),
                    cancelText = contextActivity.getString(R.string.button_cancel)
                )
            }
        })
        this.loggerList.adapter = adapter
        this.loggerListLayout = rootView.findViewById(R.id.logger_list_layout)
        this.reloadLayout = rootView.findViewById(R.id.reload_layout)
        this.reloadButton = rootView.findViewById(R.id.reload_button)
        // The reload button (on the no-loggers panel) and the header refresh button behave the
        // same: each rescans and logs RELOAD_LOGGER_LIST.
        this.reloadButton.setOnClickListener {
            this.reloadLoggerList()

            this.lifeFirebaseApp.logEvent(AppEvent.RELOAD_LOGGER_LIST)
        }
        this.progress = rootView.findViewById(R.id.progress)
        this.loggerListHeaderText = rootView.findViewById(R.id.logger_list_header)
        this.refreshButton = rootView.findViewById(R.id.logger_list_refresh)
        this.refreshButton.setOnClickListener {
            this.reloadLoggerList()

            this.lifeFirebaseApp.logEvent(AppEvent.RELOAD_LOGGER_LIST)
        }

        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clearing here releases the listed items when the fragment is destroyed, not just when
        // its view is.
        this.adapter.clear()
    }

    override fun onResume() {
        super.onResume()

        // Scanning only starts when GPS is on; otherwise the GPS dialog is shown and no rescan is
        // started from this method.
        if (!isGpsEnabled()) {
            this.showEnableGpsDialog()
        } else {
            this.reloadLoggerList()
        }
    }

    override fun showDeviceConnectionError() {
        val contextActivity = this.activity

        if (contextActivity != null) {
            contextActivity.runOnUiThread {
                DialogHelper.createDialog(
                    contextActivity,
                    contextActivity.getString(R.string.alert_error_warning),
                    contextActivity.getString(R.string.alert_device_connection_error),
                    DialogHelper.DialogType.OK,
                    {
                        // Confirming this error rescans as well, so the user returns to a fresh
                        // list.
                        Timber.i("Reload from showDeviceConnectionError").also {
                            this.reloadLoggerList()
                        }
                    },
                    contextActivity.getString(R.string.button_continue)
                )
            }
        }
    }

    override fun showRunning(running: Boolean) {
        val contextActivity = this.activity

        if (contextActivity != null) {
            contextActivity.runOnUiThread {
                // The list layout follows the running flag; when running, the adapter is redrawn
                // so items added while hidden show up.
                loggerListLayout.visibility = if (running) View.VISIBLE else View.GONE

                if (running) {
                    this.loggerList.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun showLoggerLink(
        loggerItem: LoggerItem,
        linkedTrackPoint: UUID?,
        currentTrackPoint: UUID?
    ) {
        this.notifyUserChanged()
    }

    override fun showNoLoggers() {
        val contextActivity = this.activity

        if (contextActivity != null) {
            contextActivity.runOnUiThread {
                // Shows the reload panel and starts its rotating icon animation; the next
                // showScanStarted hides the panel again through hideReloadLayout.
                this.reloadLayout.visibility = View.VISIBLE

                val animRotate = AnimationUtils.loadAnimation(
                    this.context,
                    R.anim.refresh_icon_logger_list_animation
                )

                rootView.findViewById<ImageView>(R.id.reload_icon)
                    .startAnimation(animRotate)
            }
        }
    }

    override fun showLoggerRemoved(loggerItem: LoggerItem) {
        // The device link is dropped before the network error dialog; its OK action starts a
        // rescan.
        this.bleClient.disconnect()

        val contextActivity = this.activity

        if (contextActivity != null) {
            contextActivity.runOnUiThread {
                DialogHelper.createDialog(
                    contextActivity,
                    contextActivity.getString(R.string.dialog_network_error_title),
                    contextActivity.getString(
                        R.string.dialog_network_error_message,
                        loggerItem.name
                    ),
                    DialogHelper.DialogType.OK,
                    {
                        this.reloadLoggerList()
                    },
                    contextActivity.getString(R.string.button_continue)
                )
            }
        }
    }

    override fun onDestroyView() {
        // Only calls the superclass; this fragment adds no cleanup of its own here.
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_logger_list
    }

    /**
     * Returns the fixed string "LoggersListFragment", which differs from the class name by one
     * letter.
     */
    override val loggerName: String
        get() = "LoggersListFragment"

    /**
     * Always false, so this fragment shows no options menu.
     */
    override val isOptionsMenuVisible: Boolean
        get() = false
}
