/*
 * Formats an upload event's status and trigger for debug logs.
 */
package app.ble.debug

import app.upload.UploadEventReader

fun UploadEventReader.uploadEventDebugInfo(): String = "UploadEventRequest{" +
        "event=${uploadStatus}, " +
        "reason=${trigger}" +
        "}"
