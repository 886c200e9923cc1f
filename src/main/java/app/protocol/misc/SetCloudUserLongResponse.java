/*
 * A separate response type; the constructor passes the addressed unit unchanged to
 * LongArrayResponse.
 */
package app.protocol.misc;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

/**
 * Payload is a 4-byte count followed by that many longs.
 */
public class SetCloudUserLongResponse extends LongArrayResponse {
    public SetCloudUserLongResponse(AddressedDataUnit adu) {
        super(adu);
    }
}
