/*
 * Data class wrapping one LoggerInfo, compared by that value.
 */
package app.ble.event

import com.bratetra.lifeblelib.util.LoggerInfo

data class GetLoggerInfoEvent(
    val loggerInfo: LoggerInfo
)
