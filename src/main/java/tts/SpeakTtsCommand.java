/*
 * Builds a speak request: the command code, then two length-prefixed fields, first the locale's
 * language tag and then the message. The other constructor wraps a received unit.
 */
package tts;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

import java.util.Locale;

public class SpeakTtsCommand extends BoundedIntResponse {

    public SpeakTtsCommand(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }

    public SpeakTtsCommand(Locale l, String msg, short requestCode) {
        // The 5 + 4 covers the command byte and two 4-byte lengths, and both byte strings are
        // added to that. For example, tag "en-US" (5 bytes) and "hi" (2 bytes) give 16.
        super(new CommandPacket(requestCode, 5 + 4 + l.toLanguageTag()
                .getBytes().length
                + msg.getBytes().length));

        getPacket().getBuffer().put(CommandCode.CC_SPEAK_TTS.toByte(false));
        getPacket().getBuffer().putInt(l.toLanguageTag().getBytes().length);
        getPacket().getBuffer().put(l.toLanguageTag().getBytes());
        getPacket().getBuffer().putInt(msg.getBytes().length);
        getPacket().getBuffer().put(msg.getBytes());
    }
}
