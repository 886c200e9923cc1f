/*
 * Starts an experience by sending its UUID through the shared packet manager under a fixed command
 * code.
 */
package app.ble.command.handler

import app.ble.command2.BleCommand
import app.protocol.CommandCode
import app.request.SerialBlePacketManager
import app.request.callbacks.contract.experience.StartExperienceContract
import fenlaLix.StartExperienceResponse
import java.util.UUID

/**
 * Concrete command for sending start experience data.
 */
class StartExperienceSender(
    private val packetManager: SerialBlePacketManager,
) : BleCommand<UUID, StartExperienceResponse>(packetManager), StartExperienceContract {

    override val commandCode get() = CommandCode.CC_START_EXPERIENCE

    /**
     * The UUID is forwarded unchanged; this class does not check it for null or validate it.
     */
    public override fun dispatch(params: UUID) {
        packetManager.sendStartExperienceRequest(params)
    }
}
