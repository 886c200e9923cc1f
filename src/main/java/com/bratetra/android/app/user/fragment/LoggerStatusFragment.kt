/*
 * Shows a logger's status as a list of widgets plus a Wi-Fi header, fed by a presenter through the
 * MetricsView callbacks. Each callback runs on the UI thread. It first resets the widgets or
 * header fields it owns to empty, then fills them from the response and refreshes the whole list.
 * A null or partial response therefore leaves those fields blank rather than showing old values.
 * Fetching starts on every resume and again whenever an UploadEventReader event arrives on the
 * event bus, and stopping dismisses any waiting dialog. Back press goes to the utilities menu when
 * a session is selected and otherwise hides this screen.
 */
package com.bratetra.android.app.user.fragment

import timber.log.Timber
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratetra.android.app.user.R
import com.bratetra.android.app.user.adapter.LoggerStatusAdapter
import com.bratetra.android.app.user.databinding.LoggerStatusBinding
import com.bratetra.android.app.user.fragment2.FragmentCallbacks
import com.bratetra.android.app.user.model.AcquisitionInProgressWidget
import com.bratetra.android.app.user.model.BatteryStatusWidget
import com.bratetra.android.app.user.model.DataToUploadWidget
import com.bratetra.android.app.user.model.GarmentConnectedWiget
import com.bratetra.android.app.user.model.MemoryStatusWidget
import com.bratetra.android.app.user.model.RemainingUploadTime
import com.bratetra.android.app.user.model.SessionFilesWidget
import com.bratetra.android.app.user.model.SessionWidget
import com.bratetra.android.app.user.model.UploadInProgressWidget
import com.bratetra.android.app.user.model.WidgetCollection
import com.bratetra.android.app.user.model.WifiSignalWidget
import com.bratetra.android.common.fragment.PresenterFragment
import com.bratetra.android.common.ui.DialogHelper
import com.bratetra.android.common.ui.WifiIconMapper
import com.bratetra.android.presenter.contract.MetricsView
import app.logger.presenter.DeviceStatusPresenter
import app.navigation.BackPressHandler
import commands.connectivity.ConnectivityStatus
import app.sessions.SessionsResponse
import app.status.StatusResponse
import app.uploads.UploadStatusResponse
import app.ble.debug.remainingTime
import app.upload.UploadEventReader
import com.bratetra.lifeblelib.util.LoggerStatus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoggerStatusFragment : PresenterFragment<DeviceStatusPresenter, MetricsView>(), MetricsView, BackPressHandler {

    /**
     * Non-null only between onCreateView and onDestroyView. requireBinding throws a
     * NullPointerException while it is null.
     */
    private var binding: LoggerStatusBinding? = null
    private val requireBinding get() = binding!!

    private lateinit var navigator: FragmentCallbacks

    /**
     * Holds the dialog that showWaitingDialog last opened, so onLoading can dismiss it.
     */
    private var waitingDialog: Dialog? = null

    /**
     * Its widgets list backs the adapter. The callbacks change values here and then call
     * notifyDataSetChanged.
     */
    private val statusState: WidgetCollection = WidgetCollection(
        BatteryStatusWidget(),
        MemoryStatusWidget(),
        WifiSignalWidget(),
        GarmentConnectedWiget(),
        AcquisitionInProgressWidget(),
        UploadInProgressWidget(),
        SessionWidget(),
        DataToUploadWidget(),
        SessionFilesWidget(),
        RemainingUploadTime())

    private lateinit var widgetListAdapter: LoggerStatusAdapter

    override val loggerName: String = "LoggerStatusFragment"

    override fun getLayoutId(): Int = R.layout.fragment_logger_status

    override fun showMetricList(sessions: List<SessionsResponse.SessionInfo>) {
        // Updating the UI from main thread
        activity?.runOnUiThread {

            // The count is cleared first. Three sessions give 3, while an empty list leaves it
            // null instead of 0 or the old count.
            statusState.setSessionCount(null)
            if (!sessions.isEmpty()) {
                statusState.setSessionCount(sessions.size)
            }

            widgetListAdapter.notifyDataSetChanged()
        }
    }

    override fun showMetricData(uploadMetrics: UploadStatusResponse?) {
        // Updating the UI from main thread
        activity?.runOnUiThread {

            // All three fields are reset before reading. A null response, or one whose
            // readUploadStatus returns null, leaves them empty.
            statusState.setRemainingUploadTime(null)
            statusState.setBytesToUpload(null)
            statusState.setSessionFiles(null, null, null, null)

            uploadMetrics?.let { response ->
                response.readUploadStatus()?.let { uploadStatus ->
                    statusState.setRemainingUploadTime(uploadStatus.remainingTime())
                    statusState.setBytesToUpload(uploadStatus.totalBytes)

                    statusState.setSessionFiles(uploadStatus.totalBytes,
                        uploadStatus.sessionCount, uploadStatus.uploadedBytes, uploadStatus.filesSkipped)
                }
            }

            widgetListAdapter.notifyDataSetChanged()
        }
    }

    override fun showMetric(connectivityStatus: ConnectivityStatus?) {
        // Updating the UI from main thread
        activity?.runOnUiThread {

            // The header starts hidden with placeholder text. It is shown only in WIFI mode with
            // Wi-Fi enabled, so any other mode, or a null status, keeps it hidden.
            requireBinding.loggerStatusWifiInfo.text = getString(R.string.logger_status_empty_placeholder)
            requireBinding.loggerStatusWifiInfo.visibility = View.INVISIBLE
            requireBinding.loggerStatusWifiPowerIcon.visibility = View.INVISIBLE
            statusState.setWifiSignal(null, null)

            connectivityStatus?.let { status ->
                if (status.wifiMode == ConnectivityStatus.WifiMode.WIFI) {
                    val wifi = status.wifiConfig
                    if (wifi.isEnabled) {
                        requireBinding.loggerStatusWifiInfo.text = "${wifi.ssid}"
                        statusState.setWifiSignal(wifi.security, wifi.password)
                        requireBinding.loggerStatusWifiInfo.visibility = View.VISIBLE
                        requireBinding.loggerStatusWifiPowerIcon.visibility = View.VISIBLE
                        // The icon is chosen from the network's security type.
                        requireBinding.loggerStatusWifiPowerIcon.setImageResource(WifiIconMapper.getWifiIconRes(wifi.security))
                    }
                }
            }

            widgetListAdapter.notifyDataSetChanged()
        }
    }

    override fun showMetricUpdate(loggerStatus: StatusResponse) {
        // Updating the UI from main thread
        activity?.runOnUiThread {

            statusState.setGarmentConnected(loggerStatus.isCharging)
            // Battery and memory become null when the matching read returns null.
            statusState.setBatteryLevel(loggerStatus.readBatteryLevels()?.systemBattery)
            statusState.setMemoryLevel(loggerStatus.readStorageInfo()?.availablePercent)
            // Acquisition counts as in progress only for the RUNNING status.
            statusState.setAcquisitionInProgress(loggerStatus.readLoggerStatus() == LoggerStatus.RUNNING)
            statusState.setUploadInProgress(loggerStatus.isLowPower)

            widgetListAdapter.notifyDataSetChanged()
        }
    }



    /**
     * Dismisses the current waiting dialog, if any. showWaitingDialog and onStop both call this.
     */
    override fun onLoading() {
        // Updating the UI from main thread
        activity?.runOnUiThread {
            waitingDialog?.dismiss()
        }
    }

    override fun showWaitingDialog() {
        // Closes a dialog left open by an earlier call before the reference is replaced, so only
        // one stays on screen.
        onLoading()

        // Updating the UI from main thread
        activity?.runOnUiThread {
            waitingDialog = DialogHelper.showWaitingDialog(
                requireActivity(), getString(R.string.logger_status_waiting_dialog)
            )
            waitingDialog?.show()
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            navigator = context as FragmentCallbacks
        } catch (castException: ClassCastException) {
            throw ClassCastException("$context must implement UserNavigator")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        suppressConnectionDialog = true

        binding = LoggerStatusBinding.inflate(inflater, container, false)
        val view = requireBinding.root

        // The name comes from the logger in the current session holder. With no logger, the text
        // is null.
        requireBinding.loggerStatusLoggerName.text = currentSessionHolder.bleLogger?.name
        requireBinding.loggerStatusWidgetList.layoutManager = LinearLayoutManager(requireContext())
        val dividerItemDecoration =
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be loaded.
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.widget_list_divider)!!
        dividerItemDecoration.setDrawable(drawable)
        requireBinding.loggerStatusWidgetList.addItemDecoration(dividerItemDecoration)

        widgetListAdapter = LoggerStatusAdapter(statusState.widgets, requireContext())
        requireBinding.loggerStatusWidgetList.adapter = widgetListAdapter

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Triggered when an event is posted on the event bus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UploadEventReader) {
        Timber.d("Receiving " + event)
        // Each upload event starts a new fetch, so the widgets pick up the new upload state.
        presenter.startFetching()
    }

    override fun onResume() {
        super.onResume()
        presenter.startFetching()
    }

    override fun onStop() {
        super.onStop()
        // Stops the waiting dialog from staying open after the screen leaves the foreground.
        onLoading()
    }

    companion object LoggerStatusFragmentFactory {
        fun create(): LoggerStatusFragment = LoggerStatusFragment()
    }

    override fun handleBackPressed(): Boolean {
        // The way back depends on whether a session is currently selected
        if (currentSessionHolder.selectedSession != null) {
            navigator.showLoggerUtilsSelection(fragment = this)
        } else {
            navigator.onFragmentHidden(this)
        }
        // Returning true marks the back press as handled on both paths.
        return true
    }
}
