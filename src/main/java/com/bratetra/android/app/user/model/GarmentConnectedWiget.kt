/*
 * Status tile for an optional garment-connected flag, reusing the shared empty body string.
 */
package com.bratetra.android.app.user.model

import com.bratetra.android.app.user.R

data class GarmentConnectedWiget(var connected: Boolean? = null) : StatusWidget(R.drawable.widget_garment_connected_icon, R.string.logger_status_garment_connected_widget_title, R.string.logger_status_widget_empty_body) {
    /**
     * True and false both count as set, and only null leaves the tile empty.
     */
    override fun isEmpty(): Boolean = this.connected == null
}
