/*
 * Formats a schedule entry's time and uuid for debug output.
 */
package app.ble.debug

import app.schedule.ScheduleEntry

fun ScheduleEntry.scheduleDebugInfo(): String = "ScheduleReply{" +
        "time='$time', " +
        "examUuid=$uuid" +
        "}"
