/*
 * Carries a schedule operation with an optional delay and exam UUID.
 */
package com.bratetra.android.ble.entity

import app.schedule.ScheduleCommand
import java.util.UUID

data class ScheduleRequestParams(
    val actionType: ScheduleCommand.ScheduleOperation,
    val delay: Long?,
    val examUuid: UUID?
)
{
    /**
     * A null delay or examUuid prints as null, and the label reads examUUID.
     */
    override fun toString(): String
    {
        return "ScheduleRequestParams(actionType=$actionType, delay=$delay" +
                ", examUUID=$examUuid)"
    }
}
