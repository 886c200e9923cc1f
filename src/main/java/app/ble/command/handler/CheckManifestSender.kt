/*
 * Forwards a manifest presence check to the shared packet manager under a fixed command code. The
 * requested manifest kind is passed through unchanged.
 */
package app.ble.command.handler

import app.ble.command2.BleCommand
import app.protocol.CommandCode
import app.protocol.manifest.CheckManifestPresence
import app.protocol.manifest.PresenceResponse
import app.request.SerialBlePacketManager
import app.core.protocol.request.callbacks.command.checkManifest.CheckManifestPresenceContract

/**
 * Concrete command for checking the presence of a manifest.
 */
class CheckManifestSender(
    private val packetManager: SerialBlePacketManager,
) : BleCommand<CheckManifestPresence.ManifestKind, PresenceResponse>(packetManager), CheckManifestPresenceContract {

    override val commandCode get() = CommandCode.CC_CHECK_MANIFEST_PRESENCE

    /**
     * The kind reaches the packet manager as given; this class adds no checking or conversion.
     */
    public override fun dispatch(params: CheckManifestPresence.ManifestKind) {
        packetManager.sendCheckManifestPresenceRequest(params)
    }
}
