/*
 * Status tile holding an optional remaining upload time in seconds, with its own icon, title and
 * body strings.
 */
package com.bratetra.android.app.user.model

import com.bratetra.android.app.user.R

data class RemainingUploadTime(
    var seconds: Long? = null
) : StatusWidget(
    R.drawable.widget_remaining_upload_time_icon,
    R.string.logger_status_remaining_upload_time_widget_title,
    R.string.logger_status_remaining_upload_time_widget_body
){
    /**
     * WidgetCollection's setter never writes -1 here, so it does not change which values make the
     * tile empty.
     */
    override fun isEmpty(): Boolean = this.seconds == null
}
