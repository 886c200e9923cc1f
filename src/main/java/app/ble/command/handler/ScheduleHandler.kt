/*
 * Turns a schedule request into one of four packet-manager calls, chosen by its operation type,
 * and answers to CC_SCHEDULE with ScheduleEntry replies.
 */
package app.ble.command.handler

import app.ble.command2.BleCommand
import app.schedule.ScheduleCommand
import app.schedule.ScheduleEntry
import app.protocol.CommandCode
import app.request.SerialBlePacketManager
import app.request.callbacks.schedule.ScheduleListener
import com.bratetra.android.ble.entity.ScheduleRequestParams

class ScheduleHandler(
    private val packetManager: SerialBlePacketManager
) : BleCommand<ScheduleRequestParams, ScheduleEntry>(packetManager), ScheduleListener {

    override val commandCode: CommandCode
        get() = CommandCode.CC_SCHEDULE

    public override fun dispatch(input: ScheduleRequestParams) {
        // GET and DELETE send no data. SET and EDIT need both delay and examUuid, and if either is
        // null the !! throws NullPointerException before anything is sent. Any other operation is
        // silently ignored.
        when (input.actionType) {
            ScheduleCommand.ScheduleOperation.GET -> {
                packetManager.sendGetSchedule()
            }

            ScheduleCommand.ScheduleOperation.SET -> {
                packetManager.sendSetSchedule(input.delay!!, input.examUuid!!)
            }

            ScheduleCommand.ScheduleOperation.EDIT -> {
                packetManager.sendEditSchedule(input.delay!!, input.examUuid!!)
            }

            ScheduleCommand.ScheduleOperation.DELETE -> {
                packetManager.sendDeleteSchedule()
            }

            else -> {}
        }
    }
}
