/*
 * Asks the device to speak text by forwarding the params' locale and text, in that order, as a TTS
 * request under CC_SPEAK_TTS with TtsResponse replies.
 */
package app.ble.command.handler

import app.ble.command2.BleCommand
import tts.TtsResponse
import app.protocol.CommandCode
import app.request.SerialBlePacketManager
import app.request.callbacks.speaktts.SpeakTtsListener
import com.bratetra.android.ble.entity.SpeakTtsParams

class SpeakTtsHandler(
    private val packetManager: SerialBlePacketManager
) : BleCommand<SpeakTtsParams, TtsResponse>(packetManager), SpeakTtsListener {
    override val commandCode: CommandCode
        get() = CommandCode.CC_SPEAK_TTS

    public override fun dispatch(input: SpeakTtsParams) {
        this.packetManager.sendSpeakTtsRequest(input.locale, input.text)
    }
}
