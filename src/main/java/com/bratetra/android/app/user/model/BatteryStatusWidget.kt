/*
 * Status tile carrying an optional battery level, with its own icon, title and body strings.
 */
package com.bratetra.android.app.user.model

import com.bratetra.android.app.user.R

data class BatteryStatusWidget(var batteryLevel: Int? = null) :
    StatusWidget(
        R.drawable.widget_battery_icon,
        R.string.logger_status_battery_status_widget_title,
        R.string.logger_status_battery_status_widget_body
    ){
    /**
     * Only a null batteryLevel empties the tile, so a level of zero still counts as set.
     */
    override fun isEmpty(): Boolean = this.batteryLevel == null
}
