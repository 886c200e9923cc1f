/*
 * Builds a debug string from the upload-status counters and adds a derived remaining-time figure
 * taken from remainingTime below.
 */
package app.ble.debug

import app.uploads.UploadStatusResponse

fun UploadStatusResponse.UploadStatus.uploadStatusDebugInfo(): String =
    "UploadStatus{" +
            "currentFileNo=${this.fileCount}, " +
            "totalBytes=${this.totalBytes}, " +
            "currentBytes=${this.uploadedBytes}, " +
            "estimatedTime=${this.filesUploaded}, " +
            "remainingTime =${this.remainingTime()}, " +
            "currentSpeed=${this.filesFailed}, " +
            "progress=${this.filesPending}, " +
            "success=${this.filesSkipped}, " +
            "delete=${this.filesProcessed}, " +
            "failed=${this.filesQueued}, " +
            "totalFilesSession=${this.sessionCount}, " +
            "sessionUuid=${this.sessionUuid}, " +
            "currentFileName='${this.lastError}'" +
            "}"

/**
 * Returns -1 when filesFailed is 0. Otherwise it returns the remaining bytes in KiB divided by
 * filesFailed, using integer division. For example, totalBytes 10240, uploadedBytes 2048 and
 * filesFailed 2 give 8 / 2 = 4.
 */
fun UploadStatusResponse.UploadStatus.remainingTime(): Long =
    if (this.filesFailed == 0) -1
    else (totalBytes - uploadedBytes) / 1024 / filesFailed
