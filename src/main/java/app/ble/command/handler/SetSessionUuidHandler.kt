/*
 * Forwards the dispatched UUID unchanged as a set-session-UUID request, registered under
 * CC_SET_SESSION_UUID and expecting a SessionResponse reply.
 */
package app.ble.command.handler

import app.ble.command2.BleCommand
import commands.session.SessionResponse
import app.protocol.CommandCode
import app.request.SerialBlePacketManager
import app.request.callbacks.sessionuuid.SetSessionUuidListener
import java.util.UUID

class SetSessionUuidHandler(
    private val packetManager: SerialBlePacketManager
) : BleCommand<UUID, SessionResponse>(packetManager), SetSessionUuidListener {
    override fun dispatch(input: UUID) {
        packetManager.sendSetSessionUuidRequest(input)
    }

    override val commandCode: CommandCode
        get() = CommandCode.CC_SET_SESSION_UUID
}
