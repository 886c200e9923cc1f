/*
 * Sends the device init request when dispatched and registers under CC_INIT. The BleUtil input is
 * ignored because the request takes no arguments, and the reply type is InitRequest.
 */
package app.ble.command.handler

import app.ble.client.BleUtil
import app.ble.command2.BleCommand
import app.protocol.CommandCode
import app.request.SerialBlePacketManager
import app.request.callbacks.init.InitListener

class InitHandler(
    private val packetManager: SerialBlePacketManager
) : BleCommand<BleUtil, app.ble.cmd.init.InitRequest>(packetManager), InitListener {
    public override fun dispatch(input: BleUtil) {
        packetManager.sendInitRequest()
    }

    override val commandCode: CommandCode
        get() = CommandCode.CC_INIT
}
