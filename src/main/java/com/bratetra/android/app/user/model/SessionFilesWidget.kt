/*
 * Status tile holding optional file and byte counters for session uploads, which
 * WidgetCollection.setSessionFiles fills all in one call.
 */
package com.bratetra.android.app.user.model

import com.bratetra.android.app.user.R

data class SessionFilesWidget(
    var uploadedFiles: Int? = null,
    var totalFiles: Int? = null,
    var uploadedBytes: Long? = null,
    var bytesToUpload: Long? = null
) : StatusWidget(
    R.drawable.widget_session_files_icon,
    R.string.logger_status_session_files_widget_title,
    R.string.logger_status_session_files_widget_body
){
    /**
     * Any single non-null counter makes the tile non-empty, so uploadedFiles = 3 with the other
     * three null still counts as set.
     */
    override fun isEmpty(): Boolean =
        uploadedFiles == null &&
                totalFiles == null &&
                uploadedBytes == null &&
                bytesToUpload == null
}
