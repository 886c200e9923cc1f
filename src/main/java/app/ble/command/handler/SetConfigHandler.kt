/*
 * Passes the given AppConfig unchanged to the packet manager as a set-config request, registered
 * under CC_SET_CONFIG with SetConfigResponse as its reply type.
 */
package app.ble.command.handler

import app.ble.command2.BleCommand
import app.protocol.config.SetConfigResponse
import app.config.AppConfig
import app.protocol.CommandCode
import app.request.SerialBlePacketManager
import app.request.callbacks.setconfig.SetConfigListener

class SetConfigHandler(
    private val packetManager: SerialBlePacketManager
) : BleCommand<AppConfig, SetConfigResponse>(packetManager), SetConfigListener {
    public override fun dispatch(input: AppConfig) {
        packetManager.sendSetConfigRequest(input)
    }

    override val commandCode: CommandCode
        get() = CommandCode.CC_SET_CONFIG
}
