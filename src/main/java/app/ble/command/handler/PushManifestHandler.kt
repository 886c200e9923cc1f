/*
 * Forwards an exam result holder to the packet manager as a push-manifest request under
 * CC_PUSH_MANIFEST.
 */
package app.ble.command.handler

import app.ble.command2.BleCommand
import app.ble.cmd.pushmanifest.PushManifestRequest
import app.protocol.CommandCode
import app.request.SerialBlePacketManager
import app.request.callbacks.pushmanifest.PushManifestListener
import com.bratetra.android.ble.entity.ExamResultHolder

class PushManifestHandler(
    private val packetManager: SerialBlePacketManager
) : BleCommand<ExamResultHolder, PushManifestRequest>(packetManager), PushManifestListener {

    public override fun dispatch(input: ExamResultHolder) {
        // The holder's components go in reversed order, second before first. Swapping them would
        // put each value into the other's parameter.
        packetManager.sendPushManifestRequest(input.second, input.first)
    }

    override val commandCode: CommandCode
        get() = CommandCode.CC_PUSH_MANIFEST
}
