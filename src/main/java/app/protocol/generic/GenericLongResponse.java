package app.protocol.generic;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

/**
 * Payload is read as a count, then that many longs.
 */
public class GenericLongResponse extends LongArrayResponse {

    public GenericLongResponse(AddressedDataUnit adu) {
        super(adu);
    }
}
