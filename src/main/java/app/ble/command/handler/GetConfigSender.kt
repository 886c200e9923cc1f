/*
 * Asks the device for its configuration by sending a fixed request through the shared packet
 * manager under a constant command code.
 */
package app.ble.command.handler

import app.ble.client.BleUtil
import app.ble.command2.BleCommand
import app.protocol.CommandCode
import app.request.SerialBlePacketManager
import app.core.protocol.request.callbacks.command.getConfig.GetConfigContract
import commands.config.ConfigResponse

/**
 * Concrete command for requesting the configuration.
 */
class GetConfigSender(
    private val packetManager: SerialBlePacketManager
) : BleCommand<BleUtil, ConfigResponse>(packetManager), GetConfigContract {

    override val commandCode get() = CommandCode.CC_GET_CONFIG

    /**
     * The BleUtil type only fixes the parameter type; the configuration request itself carries no
     * arguments.
     */
    public override fun dispatch(params: BleUtil) {
        packetManager.sendGetConfigRequest()
    }
}
