/*
 * Stops an exam by sending its UUID through the shared packet manager under a fixed command code.
 */
package app.ble.command.handler

import app.ble.cmd.stopexam.StopExamRequest
import app.ble.command2.BleCommand
import app.protocol.CommandCode
import app.request.SerialBlePacketManager
import app.core.protocol.request.callbacks.command.stopExam.StopExamContract
import java.util.UUID

/**
 * Concrete command for sending stop exam data.
 */
class StopExamSender(
    private val packetManager: SerialBlePacketManager,
) : BleCommand<UUID, StopExamRequest>(packetManager), StopExamContract {

    override val commandCode get() = CommandCode.CC_STOP_EXAM

    /**
     * The UUID is forwarded as given, so it decides which exam the request names.
     */
    public override fun dispatch(params: UUID) {
        packetManager.sendStopExamRequest(params)
    }
}
