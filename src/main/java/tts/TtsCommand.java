/*
 * Wraps a received addressed data unit as a long-array response, adding nothing.
 */
package tts;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

public class TtsCommand extends LongArrayResponse {

    public TtsCommand(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }

}
