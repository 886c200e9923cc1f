/*
 * Builds a debug string from the status response's battery, storage, logger and recording-mode
 * readers plus three boolean flags, under the labels shown in the string.
 */
package app.ble.debug

import app.status.StatusResponse

fun StatusResponse.statusDebugInfo(): String =
    "GetStatusReply{" +
            " batteryData = ${readBatteryLevels()}, " +
            " storageData = ${readStorageInfo()}, " +
            " acquisitionStatus = ${readLoggerStatus()}, " +
            " isGarmentConnected = $isCharging, " +
            " isUploading = $isLowPower, " +
            " isStreaming = $isStorageFull, " +
            "uploadReason = ${readRecordingMode()}" +
            "}"
