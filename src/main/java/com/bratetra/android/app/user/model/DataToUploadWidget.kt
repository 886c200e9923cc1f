/*
 * Status tile holding an optional count of bytes still to upload, with its own icon, title and
 * body strings.
 */
package com.bratetra.android.app.user.model

import com.bratetra.android.app.user.R

data class DataToUploadWidget(
    var bytesToUpload: Long? = null
) : StatusWidget(
    R.drawable.widget_data_to_upload_icon,
    R.string.logger_status_data_to_upload_widget_title,
    R.string.logger_status_data_to_upload_widget_body
){
    /**
     * Zero bytes counts as a value, and only null marks the tile empty.
     */
    override fun isEmpty(): Boolean = this.bytesToUpload == null
}
