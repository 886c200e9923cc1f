/*
 * Wraps a received addressed data unit as a bounded-int response, adding nothing.
 */
package tts;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class TtsResponse extends BoundedIntResponse {

    public TtsResponse(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }

}
