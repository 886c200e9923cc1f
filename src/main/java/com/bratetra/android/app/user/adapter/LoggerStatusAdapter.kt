/*
 * Shows a fixed list of logger status widgets in a RecyclerView, one card per widget, each
 * inflated from the logger_status_widget layout. Binding sets the title and icon from the widget's
 * own resources. It then picks the body text by the widget's concrete type and passes that
 * widget's values into its format string. The private helpers turn nullable byte counts, second
 * counts and flags into localized text for those format strings, so a missing value shows as zero
 * or no.
 */
package com.bratetra.android.app.user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bratetra.android.app.user.R
import com.bratetra.android.app.user.model.AcquisitionInProgressWidget
import com.bratetra.android.app.user.model.BatteryStatusWidget
import com.bratetra.android.app.user.model.DataToUploadWidget
import com.bratetra.android.app.user.model.GarmentConnectedWiget
import com.bratetra.android.app.user.model.MemoryStatusWidget
import com.bratetra.android.app.user.model.RemainingUploadTime
import com.bratetra.android.app.user.model.SessionFilesWidget
import com.bratetra.android.app.user.model.SessionWidget
import com.bratetra.android.app.user.model.StatusWidget
import com.bratetra.android.app.user.model.UploadInProgressWidget
import com.bratetra.android.app.user.model.WifiSignalWidget

import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale

/**
 * The widget list is read by position and never changed here, so a new set of widgets needs a new
 * adapter. The context supplies every string, plural and drawable.
 */
class LoggerStatusAdapter(
    private val widgets: List<StatusWidget>,
    private val context: Context
) : RecyclerView.Adapter<LoggerStatusAdapter.LoggerStatusViewHolder>() {

    /**
     * Uses gigabytes once the size reaches 1024^3 bytes, otherwise megabytes, with at most two
     * decimals. For example, 2,000,000 bytes is 1.907... MB and prints as 1.91 plus the MB label,
     * while null prints as 0 MB.
     */
    private fun formatSize(bytes: Long?): String {
        val mb = context.getString(R.string.mb)
        val gb = context.getString(R.string.gb)

        val roundUp = DecimalFormat("#.##")

        // CEILING rounds any leftover fraction of a hundredth upwards, e.g. 1.901 becomes 1.91.
        roundUp.roundingMode = RoundingMode.CEILING

        if (bytes == null)
            return "0 ${mb}"
        else {

            val gigabytes = bytes.toFloat() / (1024 * 1024 * 1024)

            val megabytes = bytes.toFloat() / (1024 * 1024)

            return if(gigabytes >= 1 ){
                "${roundUp.format(gigabytes)} ${gb}"
            } else {
                "${roundUp.format(megabytes)} ${mb}"
            }
        }
    }

    /**
     * Splits whole minutes from leftover seconds. For example, 125 gives 2 minutes and 5 seconds,
     * shown as the count, the plural minutes label, then 5 and the seconds label. Under a minute
     * only the seconds part is shown, and null prints as 0 seconds.
     */
    private fun formatDuration(seconds: Long?): String {
        if (seconds == null) {
            return "0 ${context.getString(R.string.duration_seconds)}"
        } else {

            val minutes = seconds / 60

            // Shadows the parameter with the remainder after whole minutes, 0 to 59 for a
            // non-negative input.
            val seconds = seconds - (minutes * 60)

            return if(minutes == 0L) {
                "$seconds ${context.getString(R.string.duration_seconds)}"
            }else {
                "$minutes ${context.resources.getQuantityString(
                    R.plurals.duration_minutes,
                    minutes.toInt()
                )} ${seconds} ${context.getString(R.string.duration_seconds)}"
            }
        }
    }

    /**
     * Both false and null map to the no string; only an explicit true gives yes.
     */
    private fun formatYesNo(b: Boolean?): String {
        val res = when(b == true) {
            true -> R.string.yes
            false -> R.string.no
        }

        return context.getString(res)
    }

    override fun onBindViewHolder(holder: LoggerStatusViewHolder, position: Int) {

        val widget = widgets[position]

        holder.titleView.text = context.getString(widget.titleRes)

        holder.iconView.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                widget.iconRes
            )
        )

        // Rows are recycled, so the secondary line is hidden on every bind and only the Wi-Fi
        // branch shows it again. Otherwise a row that once held Wi-Fi data would keep its IP line.
        holder.smallBodyView.visibility = View.GONE

        when {
            // Checked first, so an empty widget of any type shows the placeholder instead of its
            // type-specific text.
            widget.isEmpty() -> holder.bodyView.text =
                context.getString(R.string.logger_status_empty_placeholder)

            widget is BatteryStatusWidget -> {
                holder.bodyView.text = context.getString(widget.bodyRes, widget.batteryLevel)
            }

            widget is MemoryStatusWidget -> {

                holder.bodyView.text = context.getString(widget.bodyRes, widget.memoryLevel)
            }

            widget is WifiSignalWidget -> {

                // Levels 0 to 4 each have their own label; any other byte falls back to the level
                // 2 label.
                val signalStrengthRes = when (widget.signalStrength) {
                    0.toByte() -> R.string.wifi_signal_strength_0
                    1.toByte() -> R.string.wifi_signal_strength_1
                    2.toByte() -> R.string.wifi_signal_strength_2
                    3.toByte() -> R.string.wifi_signal_strength_3
                    4.toByte() -> R.string.wifi_signal_strength_4
                    else -> R.string.wifi_signal_strength_2
                }

                val signalStrengthString = context.getString(signalStrengthRes)

                // Only the first character is upper-cased, using the device's default locale.
                holder.bodyView.text = signalStrengthString.capitalize(Locale.getDefault())

                holder.smallBodyView.text =
                    context.getString(widget.secondaryBodyRes!!, widget.ipAddress)
                holder.smallBodyView.visibility = View.VISIBLE
            }

            widget is GarmentConnectedWiget -> {
                holder.bodyView.text = context.getString(widget.bodyRes, formatYesNo(widget.connected))
            }

            widget is AcquisitionInProgressWidget -> {
                holder.bodyView.text = context.getString(widget.bodyRes, formatYesNo(widget.inProgress))
            }

            widget is UploadInProgressWidget -> {
                holder.bodyView.text = context.getString(widget.bodyRes, formatYesNo(widget.inProgress))
            }

            widget is SessionWidget -> {
                holder.bodyView.text = context.getString(widget.bodyRes, widget.howManySessions)
            }

            widget is DataToUploadWidget -> {
                holder.bodyView.text = context.getString(widget.bodyRes, formatSize(widget.bytesToUpload))
            }

            // Format arguments go in this order: uploaded file count, total file count, uploaded
            // size, then size still to upload.
            widget is SessionFilesWidget -> {
                holder.bodyView.text = context.getString(
                    widget.bodyRes,
                    widget.uploadedFiles,
                    widget.totalFiles,
                    formatSize(widget.uploadedBytes),
                    formatSize(widget.bytesToUpload)
                )
            }

            widget is RemainingUploadTime -> {
                holder.bodyView.text = context.getString(widget.bodyRes, formatDuration(widget.seconds))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoggerStatusViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.logger_status_widget, parent, false)

        return LoggerStatusViewHolder(view)
    }

    override fun getItemCount() = widgets.size

    /**
     * Looks up the four child views once, when the holder is created, so binding does not search
     * the layout again.
     */
    class LoggerStatusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.logger_status_widget_title)
        val iconView: ImageView = itemView.findViewById(R.id.logger_status_widget_icon)
        val bodyView: TextView = itemView.findViewById(R.id.logger_status_widget_body)
        val smallBodyView: TextView = itemView.findViewById(R.id.logger_status_widget_small_body)
    }
}
