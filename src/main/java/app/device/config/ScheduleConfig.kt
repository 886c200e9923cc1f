package app.device.config

import java.util.Date
import java.util.UUID

/**
 * build copies this onto the exam unchanged.
 */
data class ScheduleConfig(
        val scheduleDate : Date,
        val examUUID: UUID)
