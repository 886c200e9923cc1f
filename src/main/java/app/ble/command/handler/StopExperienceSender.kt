/*
 * Stops the experience by sending an argument-free request through the shared packet manager under
 * a constant command code.
 */
package app.ble.command.handler

import app.ble.client.BleUtil
import app.ble.cmd.stopexperience.StopExperienceRequest
import app.ble.command2.BleCommand
import app.protocol.CommandCode
import app.request.SerialBlePacketManager
import app.core.protocol.request.callbacks.command.stopExperience.StopExperienceContract

/**
 * Concrete command for sending stop experience data.
 */
class StopExperienceSender(
    private val packetManager: SerialBlePacketManager,
) : BleCommand<BleUtil, StopExperienceRequest>(packetManager), StopExperienceContract {

    override val commandCode get() = CommandCode.CC_STOP_EXPERIENCE

    /**
     * The request takes no identifier, so every dispatch sends the same stop request.
     */
    public override fun dispatch(params: BleUtil) {
        packetManager.sendStopExperienceRequest()
    }
}
