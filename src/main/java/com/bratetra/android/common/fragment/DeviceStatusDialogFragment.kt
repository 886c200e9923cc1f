/*
 * Modal dialog that shows a logger's serial number, battery percentage, memory percentage and
 * connected wearables. newInstance copies the values out of a StatusResponse into a Parcelable
 * stored under "ARGUMENTS". onCreateDialog reads that Parcelable back and fills the layout, so the
 * values are a snapshot from creation time. The dialog can only be closed with its button.
 */
package com.bratetra.android.common.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.status.StatusResponse
import com.bratetra.android.common.R
import com.bratetra.android.common.entity.GarmentType
import com.bratetra.android.common.ui.DeviceStatusView

internal class DeviceStatusDialogFragment : DialogFragment() {

    lateinit var fragmentArgs: DeviceStatusDialogFragmentArguments

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing Bundle or Parcelable throws IllegalArgumentException instead of showing an
        // empty dialog. When present, the Parcelable is stored in fragmentArgs on the way.
        val args = arguments
            ?.getParcelable<DeviceStatusDialogFragmentArguments>("ARGUMENTS")
            ?.also { fragmentArgs = it }
            ?: throw IllegalArgumentException("Missing Device status parameters")

        val dialog = Dialog(requireActivity(), R.style.LifeDialogTheme)
        dialog.setContentView(R.layout.fragment_device_status_dialog)
        dialog.findViewById<TextView>(R.id.device_status_dialog_logger_name)
                .apply {
                    text = fragmentArgs.serialNumber
                }
        dialog.findViewById<TextView>(R.id.device_status_dialog_battery)
                .apply {
                    text = "${fragmentArgs.batteryLevel}%"
                    // A level inside DeviceStatusView.lowLevelRange is shown in red. Any other
                    // level keeps the layout's colour.
                    if (fragmentArgs.batteryLevel in DeviceStatusView.lowLevelRange)
                        setTextColor(ContextCompat.getColor(this@DeviceStatusDialogFragment.requireContext(), R.color.red))
                }
        dialog.findViewById<TextView>(R.id.device_status_dialog_memory)
                .apply {
                    // signalLevel, which newInstance fills from the storage info's
                    // availablePercent, is what the memory field shows.
                    text = "${fragmentArgs.signalLevel}%"
                    if (fragmentArgs.signalLevel in DeviceStatusView.lowLevelRange)
                        setTextColor(ContextCompat.getColor(this@DeviceStatusDialogFragment.requireContext(), R.color.red))
                }
        dialog.findViewById<TextView>(R.id.wearables_connected)
                .apply {
                    // A null or empty list shows the "none connected" label. Otherwise each
                    // internal name is replaced by its GarmentType genderFreeName when found, or
                    // kept as is, and the results are joined with ", ".
                    text = args.statusMessages
                            ?.takeIf { it.isNotEmpty() }
                            ?.map { GarmentType.findByInternalName(it)?.genderFreeName ?: it }
                            ?.joinToString(", ")
                            ?: this@DeviceStatusDialogFragment.requireContext().getString(R.string.label_wearable_none_connected)
                }
        dialog.findViewById<Button>(R.id.device_status_dialog_button)
                .setOnClickListener(DismissClickListener(dialog))
        // Back presses and outside touches do not close the dialog. Only the button does.
        dialog.setCancelable(false)
        dialog.window
                ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    companion object {
        fun newInstance(serialNumber: String?, deviceStatus: StatusResponse, statusMessages: List<String>?): DeviceStatusDialogFragment =
            DeviceStatusDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ARGUMENTS", DeviceStatusDialogFragmentArguments(
                        serialNumber = serialNumber,
                        batteryLevel = deviceStatus.readBatteryLevels().systemBattery,
                        signalLevel = deviceStatus.readStorageInfo().availablePercent,
                        statusMessages = statusMessages
                    ))
                }
            }
    }

    /**
     * Holds the dialog so the button can dismiss it directly.
     */
    private class DismissClickListener(private val dialog: Dialog) : View.OnClickListener {

        override fun onClick(view: View) {
            dialog.dismiss()
        }
    }
}
