/*
 * Sends the given string to the packet manager as the set-timestamp request under CC_SET_DATETIME.
 * The string is forwarded as is, with no format check in this class.
 */
package app.ble.command.handler

import app.ble.command2.BleCommand
import commands.datetime.DateTimeResponse
import app.protocol.CommandCode
import app.request.SerialBlePacketManager
import app.request.callbacks.datetime.SetDatetimeListener

class SetDatetimeHandler(
    private val packetManager: SerialBlePacketManager
) : BleCommand<String, DateTimeResponse>(packetManager), SetDatetimeListener {
    override fun dispatch(input: String) {
        packetManager.sendSetTimestampRequest(input)
    }

    override val commandCode: CommandCode
        get() = CommandCode.CC_SET_DATETIME
}
