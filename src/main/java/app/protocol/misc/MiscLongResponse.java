package app.protocol.misc;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

/**
 * Payload is a 4-byte count followed by that many longs.
 */
public class MiscLongResponse extends LongArrayResponse {
    public MiscLongResponse(AddressedDataUnit adu) {
        super(adu);
    }
}
