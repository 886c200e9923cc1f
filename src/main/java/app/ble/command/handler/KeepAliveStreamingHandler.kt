/*
 * Sends a keep-alive streaming request for the dispatched UUID and answers to
 * CC_KEEP_ALIVE_STREAMING.
 */
package app.ble.command.handler

import app.ble.command2.BleCommand
import app.ble.cmd.keepalive.KeepAliveRequest
import app.ble.core.model.keepalive.KeepAliveConfig
import app.protocol.CommandCode
import app.request.SerialBlePacketManager
import app.request.callbacks.keepalive.KeepAliveStreamingListener
import java.util.UUID

class KeepAliveStreamingHandler(
    private val packetManager: SerialBlePacketManager
) : BleCommand<UUID, KeepAliveRequest>(packetManager), KeepAliveStreamingListener {

    override fun dispatch(input: UUID) {
        // The packet manager's keep-alive request takes a KeepAliveConfig, so the raw UUID is
        // wrapped first.
        val keepAliveUUID = KeepAliveConfig(input)
        // Each dispatch builds a new config from the given UUID, so no state carries over between
        // calls.
        packetManager.sendKeepAliveStreamingRequest(keepAliveUUID)
    }

    override val commandCode: CommandCode
        get() = CommandCode.CC_KEEP_ALIVE_STREAMING
}
