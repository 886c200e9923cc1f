/*
 * Status tile holding an optional Wi-Fi signal strength and IP address, using the shared empty
 * string as both body and secondary body.
 */
package com.bratetra.android.app.user.model

import com.bratetra.android.app.user.R

data class WifiSignalWidget(var signalStrength: Byte? = null, var ipAddress: String? = null) :
    StatusWidget(
        R.drawable.widget_wifi_signal_icon,
        R.string.logger_status_wifi_signal_widget_title,
        R.string.logger_status_widget_empty_body,
        R.string.logger_status_widget_empty_body
    ){
    /**
     * An IP address alone leaves the tile empty.
     */
    override fun isEmpty(): Boolean = this.signalStrength == null

}
