package app.ble.command.handler

import app.ble.client.BleUtil
import app.ble.command2.BleCommand
import app.protocol.CommandCode
import app.request.SerialBlePacketManager
import app.core.protocol.request.callbacks.command.getStatus.GetStatusContract
import app.status.StatusResponse

/**
 * Concrete command for getting the status.
 */
class GetStatusSender(
    private val packetManager: SerialBlePacketManager,
) : BleCommand<BleUtil, StatusResponse>(packetManager), GetStatusContract {
    /**
     * maxQueueSize also returns this value, so changing it changes the queue limit too.
     */
    private val timeoutSeconds = 12

    override val commandCode get() = CommandCode.CC_GET_STATUS

    override val maxQueueSize get() = timeoutSeconds

    /**
     * params is not read. The request sent takes no arguments.
     */
    override fun dispatch(params: BleUtil) {
        packetManager.sendGetTimestampRequest()
    }
}
