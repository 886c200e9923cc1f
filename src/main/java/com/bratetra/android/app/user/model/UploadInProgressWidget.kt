/*
 * Status tile for an optional upload-in-progress flag, reusing the shared empty body string.
 */
package com.bratetra.android.app.user.model

import com.bratetra.android.app.user.R

data class UploadInProgressWidget(var inProgress: Boolean? = null) : StatusWidget(R.drawable.widget_uploading_icon, R.string.logger_status_upload_in_progress_widget_title, R.string.logger_status_widget_empty_body){
    /**
     * Only null makes the tile empty, so false still counts as a value.
     */
    override fun isEmpty(): Boolean = this.inProgress == null
}
