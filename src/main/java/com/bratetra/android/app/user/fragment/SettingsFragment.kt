/*
 * Settings screen that acts as the view for a WiFi presenter: it shows Wi-Fi and mobile network
 * status, lets the user pick a Wi-Fi network or delete saved ones, and edits a night mode window.
 * Presenter callbacks update the bound views, and clicks and picker results go back through the
 * presenter. Night mode is held as a start minute-of-day plus a duration, and the helpers convert
 * between that pair and "HH:MM" text in the two time fields. The two editing flags tell onTimeSet
 * which field the time picker was opened for. One shared wait dialog is reused by the loading,
 * scanning and dismiss paths.
 */
package com.bratetra.android.app.user.fragment

import timber.log.Timber
import android.app.Dialog
import android.app.TimePickerDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TimePicker
import com.bratetra.android.app.user.R
import com.bratetra.android.app.user.databinding.SettingsBinding
import com.bratetra.android.ble.entity.WifiEntry
import com.bratetra.android.common.fragment.PresenterFragment
import com.bratetra.android.common.fragment.WifiListDialogFragment
import com.bratetra.android.common.ui.DialogHelper
import com.bratetra.android.common.ui.WifiIconMapper
import com.bratetra.android.presenter.contract.WifiView
import java.text.DecimalFormat
import app.ble.debug.dataActivityName
import app.ble.debug.networkTypeName
import app.logger.presenter.WifiPresenter
import commands.connectivity.ConnectivityStatus.StatusInfo
import commands.connectivity.ConnectivityStatus.WifiConfig
import app.config.AppConfig
import app.config.section.NetworkConfig
import app.config.section.NightModeConfig

class SettingsFragment : PresenterFragment<WifiPresenter, WifiView>(),
    WifiView, WifiListDialogFragment.WifiDialogListener, TimePickerDialog.OnTimeSetListener {

    /**
     * Set in onCreateView; until then any access through binding throws.
     */
    private var _binding: SettingsBinding? = null
    /**
     * The only reference to the current wait dialog; every show path first dismisses the old one
     * through showWifiDisconnected before it is replaced.
     */
    private var waitDialog: Dialog? = null

    /**
     * Set by the field clicks and cleared in onTimeSet; if both are set, the start field wins in
     * both the picker title and onTimeSet.
     */
    private var isEditingStartTime = false
    private var isEditingEndTime = false

    private val binding get() = _binding!!

    /**
     * Converts minutes since midnight to zero-padded "HH:MM", e.g. 125 gives "02:05"; null gives
     * "00:00".
     */
    private fun formatMinutes(minutes: Int?): String {
        if (minutes != null) {
            var h = minutes / 60
            var m = minutes % 60
            val formatter = DecimalFormat("00")
            val result = "${formatter.format(h)}:${formatter.format(m)}"
            if (result != null) {
                return result
            }
        }
        return "00:00"
    }

    private fun formatEndTime(startAt: Int?, duration: Int?): String {
        if (duration != null && startAt != null) {
            // Example: start 1320 (22:00) plus duration 480 gives 1800, which is past 1440, so it
            // becomes 360 and is shown as "06:00".
            var endTime = startAt + duration
            // Wrap past midnight
            if (endTime >= 24 * 60) {
                endTime -= 24 * 60
            }
            var h = endTime / 60
            var m = endTime % 60
            val formatter = DecimalFormat("00")
            val result = "${formatter.format(h)}:${formatter.format(m)}"
            return if (result != null) {
                result
            } else {
                "00:00"
            }
        }
        return "00:00"
    }

    /**
     * Parses one numeric part with DecimalFormat, e.g. "07" gives 7; null or unparseable text
     * gives 0, and a parse exception is logged.
     */
    private fun parseTimePart(value: String?): Int {
        if (value != null) {
            val formatter = DecimalFormat("00")
            try {
                return formatter.parse(value)?.toInt() ?: 0
            } catch (e: Exception) {
                Timber.e(e)
            }
            return 0
        }
        return 0
    }

    /**
     * Turns "HH:MM" into minutes since midnight, e.g. "22:30" gives 22*60+30 = 1350; null input or
     * more than two colon-separated parts give 0.
     */
    private fun parseMinutesOfDay(value: String?): Int {
        if (value == null) {
            return 0
        }
        var parts = value.split(":")
        if (parts.size > 2) {
            return 0
        }
        return parseTimePart(parts[0]) * 60 + parseTimePart(parts[1])
    }

    /**
     * Opens a 24-hour picker preset to the hour and minute in parts, with this fragment as the
     * listener, so the chosen time arrives in onTimeSet.
     */
    private fun launchTimePicker(parts: List<String>) {
        var hour = parseTimePart(parts[0])
        var minute = parseTimePart(parts[1])
        var is24 = true
        var timeDialog = TimePickerDialog(
            requireContext(),
            R.style.LifeTimePickerTheme, this,
            hour, minute, is24
        )
        if (isEditingStartTime) {
            timeDialog.setTitle(getString(R.string.night_mode_picker_start_title))
        } else {
            timeDialog.setTitle(getString(R.string.night_mode_picker_end_title))
        }
        // The transparent window background lets the picker theme's own styling show without the
        // default dialog frame.
        timeDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        timeDialog.show()
    }

    /**
     * The time texts change only when night mode is enabled and both values are present; otherwise
     * the previous texts stay and only the enabled look changes.
     */
    private fun updateNightModeViews(startAt: Int?, duration: Int?, enabled: Boolean) {
        binding.nightModeSwitch.isChecked = enabled
        if (enabled) {
            if (startAt != null && duration != null) {
                var startTextValue = formatMinutes(startAt)
                var endTextValue = formatEndTime(startAt, duration)
                binding.nightModeStartTime.text = startTextValue
                binding.nightModeEndTime.text = endTextValue
            }
            binding.nightModeStartLayout.alpha = 1.0f
            binding.nightModeEndLayout.alpha = 1.0f
            binding.nightModeStartLayout.isClickable = true
            binding.nightModeEndLayout.isClickable = true
        } else {
            // Disabled rows are dimmed and made non-clickable, so the time pickers cannot be
            // opened.
            binding.nightModeStartLayout.alpha = 0.4f
            binding.nightModeEndLayout.alpha = 0.4f
            binding.nightModeStartLayout.isClickable = false
            binding.nightModeEndLayout.isClickable = false
        }
    }

    override val loggerName: String
        get() = "SettingsFragment"

    override fun getLayoutId(): Int {
        return R.layout.fragment_settings
    }

    override  fun showWifiState(nightModeConfig: NightModeConfig?) {
        if (nightModeConfig != null) {
            updateNightModeViews(nightModeConfig.startAt, nightModeConfig.duration, nightModeConfig.enabled)
        } else {
            // A missing config is shown as night mode off and leaves the time texts unchanged.
            updateNightModeViews(null, null, false)
        }
    }

    override  fun showWifiLoading() {
        Timber.d("OnWifiConnected command callback")
        // Each such callback asks the presenter for a fresh connectivity status.
        presenter.refreshConnectivityStatus()
    }

    override  fun showWifiUpdate(
        wifiConfig: WifiConfig?,
        networkConfig: NetworkConfig?
    ) {
        Timber.d("updateWifiStatus")
        Timber.d("Is connected ${wifiConfig?.isEnabled}")
        // The comparison with false means a null network config still shows the Wi-Fi section;
        // only an explicit wifiEnable of false hides it.
        if (networkConfig?.wifiEnable != false) {
            binding.wifiSettingsInfoLayout.visibility = View.VISIBLE
            if (wifiConfig != null && wifiConfig.isEnabled) {
                binding.wifiSettingsIpAddress.visibility = View.VISIBLE
                binding.wifiSettingsSsid.text = wifiConfig.ssid
                binding.wifiSettingsIpAddress.text = getString(R.string.wifi_settings_ip_address, wifiConfig.password)
                binding.wifiSettingsIcon.setImageResource(WifiIconMapper.getWifiIconRes(wifiConfig.security))
            } else {
                binding.wifiSettingsIcon.setImageResource(R.drawable.ic_wifi_none)
                binding.wifiSettingsSsid.text = getString(R.string.settings_wifi_no_connection)
                binding.wifiSettingsIpAddress.visibility = View.GONE
            }
        } else {
            binding.wifiSettingsInfoLayout.visibility = View.GONE
        }
    }

    override  fun showWifiEntries(wifiList: List<WifiEntry>) {
        val dialog = WifiListDialogFragment.newInstance(wifiList)
        // The network picked in this dialog arrives in onWifiEntrySelected and is passed to the
        // presenter to connect.
        dialog.show(parentFragmentManager, "WifiSelectionDialogFragment")
    }

    override  fun onWifiEntrySelected(item: WifiEntry) {
        presenter.connectToWifi(item)
    }

    override  fun onSearchChanged(searching: Boolean) {
        // Any wait dialog is dismissed first; a new scan starts only when searching is true.
        showWifiDisconnected()
        if (searching) {
            presenter.startWifiScan()
        }
    }

    override fun showWifiEmpty() {
        DialogHelper.createDialog(
            requireActivity(),
            getString(R.string.alert_error_warning),
            getString(R.string.night_mode_invalid_value_message),
            DialogHelper.DialogType.OK,
        )
    }

    override fun showWifiError(config: AppConfig) {
    }

    override fun showWifiConnected(status: StatusInfo, networkConfig: NetworkConfig?) {
        // With a null network config the mobile section keeps its current visibility.
        if (networkConfig != null) {
            if (networkConfig.lteEnable) {
                binding.mobileSettingsInfoLayout.visibility = View.VISIBLE
            } else {
                binding.mobileSettingsInfoLayout.visibility = View.GONE
            }
        }

        // Enables one division per unit of status.leaseTime, e.g. 3 gives divisions [0, 1, 2] and
        // 0 gives none.
        binding.mobileSignalStrengthValue.enabledDivisions = mutableListOf<Int>().apply {
            for (i in 0 until status.leaseTime) {
                add(i)
            }
        }
        binding.mobileNetworkTypeValue.text = status.networkTypeName()
        binding.mobileOperatorValue.text = status.host
        binding.mobileDataActivityValue.text = status.dataActivityName()
        binding.mobileIpAddressValue.text = status.gateway
    }

    override  fun showWifiScanning() {
        showWifiDisconnected()
        // Dialog work is posted to the UI thread; if the fragment has no activity, no dialog is
        // shown.
        activity?.runOnUiThread {
            waitDialog = DialogHelper.showWaitingDialog(
                requireActivity(),
                getString(R.string.wifi_settings_config_wait_dialog)
            )
            waitDialog?.show()
        }
    }

    override fun showWifiDisconnected() {
        activity?.runOnUiThread {
            // The field is not cleared, so a later call dismisses the same dialog again.
            waitDialog?.dismiss()
        }
    }

    override fun showWifiStopped() {
        // Shows the wait dialog without a message.
        showLoading()
    }

    override fun showWifiDone() {
        // The failure dialog appears only while the fragment is attached to an activity.
        activity?.run {
            DialogHelper.createDialog(
                this,
                this.getString(R.string.dialog_title_wifi_connection_failure),
                this.getString(R.string.dialog_message_wifi_connection_failure),
                DialogHelper.DialogType.OK
            )
        }
    }

    override fun showLoading() {
        showWifiDisconnected()
        activity?.runOnUiThread {
            waitDialog = DialogHelper.showWaitingDialog(
                requireActivity()
            )
            waitDialog?.show()
        }
    }

    // Fragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SettingsBinding.inflate(inflater, container, false)
        binding.wifiButton.setOnClickListener { presenter.startWifiScan() }
        binding.nightModeSwitch.setOnClickListener {
            // The click listener runs after the switch has toggled. Turning it off sends a zero
            // window as disabled right away, while turning it on only unlocks the rows; nothing is
            // sent until a time is picked.
            if (!binding.nightModeSwitch.isChecked) {
                presenter.applyNightMode(0, 0, false)
            }
            updateNightModeViews(null, null, binding.nightModeSwitch.isChecked)
        }
        binding.nightModeStartLayout.setOnClickListener {
            isEditingStartTime = true
            launchTimePicker(binding.nightModeStartTime.text.split(":"))
        }
        binding.nightModeEndLayout.setOnClickListener {
            // Clearing the start flag makes onTimeSet write to the end field.
            isEditingStartTime = false
            isEditingEndTime = true
            launchTimePicker(binding.nightModeEndTime.text.split(":"))
        }
        binding.deleteAllWifiButton.setOnClickListener {
            presenter.deleteWifiConfig()
        }
        // Both fields start as valid "HH:MM" text, so the picker and parseMinutesOfDay have
        // something to parse before any config arrives.
        binding.nightModeStartTime.text = "00:00"
        binding.nightModeEndTime.text = "00:00"
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This inherited flag is set before the presenter loads the current config.
        suppressConnectionDialog = true
        presenter.loadCurrentConfig()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The settings menu entry is hidden while this screen is shown.
        menu.findItem(R.id.menu_settings)?.isVisible = false
    }

    override fun onStop() {
        super.onStop()
        // Any open wait dialog is closed when the fragment stops.
        showWifiDisconnected()
    }

    /**
     * Writes the picked time into whichever field was flagged and clears both flags. It then
     * rebuilds the whole night mode window from both fields, so a change to either end sends a new
     * start and duration.
     */
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        var formatter = DecimalFormat("00")
        var result = "${formatter.format(hourOfDay)}:${formatter.format(minute)}"
        if (isEditingStartTime) {
            binding.nightModeStartTime.text = result
        } else if  (isEditingEndTime) {
            binding.nightModeEndTime.text = result
        }
        isEditingStartTime = false
        isEditingEndTime = false
        val startAt = parseMinutesOfDay(binding.nightModeStartTime.text?.toString())
        val endAt = parseMinutesOfDay(binding.nightModeEndTime.text?.toString())
        var duration = 0
        // An end earlier than the start means the window crosses midnight. For example, start 1320
        // and end 360 give 360 + 1440 - 1320 = 480 minutes, and equal times give a duration of 0.
        if (endAt >= startAt) {
            duration = endAt - startAt
        } else {
            duration = endAt + 24 * 60 - startAt
        }
        // Picking a time always sends night mode as enabled.
        presenter.applyNightMode(startAt, duration, true)
    }

    companion object {
        /**
         * Factory that returns a new instance with no arguments.
         */
        fun create(): SettingsFragment {
            return SettingsFragment()
        }
    }
}
