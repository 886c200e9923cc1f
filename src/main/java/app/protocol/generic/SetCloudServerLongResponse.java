/*
 * Gives a distinct response type; decoding of the addressed unit is left to LongArrayResponse.
 */
package app.protocol.generic;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

/**
 * Payload is read as a count, then that many longs.
 */
public class SetCloudServerLongResponse extends LongArrayResponse {

    public SetCloudServerLongResponse(AddressedDataUnit adu) {
        super(adu);
    }
}
