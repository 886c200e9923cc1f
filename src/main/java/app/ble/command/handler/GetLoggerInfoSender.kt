/*
 * Asks for logger information by sending a fixed, argument-free request through the shared packet
 * manager under a constant command code.
 */
package app.ble.command.handler

import app.ble.client.BleUtil
import app.ble.command2.BleCommand
import app.protocol.CommandCode
import app.request.SerialBlePacketManager
import app.core.protocol.request.callbacks.command.getLoggerInfo.GetLoggerInfoContract
import logger.LoggerInfoCommand

/**
 * Concrete command for requesting the logger information.
 */
class GetLoggerInfoSender(
    private val packetManager: SerialBlePacketManager
) : BleCommand<BleUtil, LoggerInfoCommand>(packetManager), GetLoggerInfoContract {

    override val commandCode get() = CommandCode.CC_GET_LOGGER_INFO

    /**
     * Repeated dispatches send identical requests, because the request takes no input.
     */
    public override fun dispatch(params: BleUtil) {
        packetManager.sendGetLoggerInfoRequest()
    }
}
