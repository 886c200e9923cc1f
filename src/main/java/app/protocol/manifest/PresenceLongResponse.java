/*
 * Wraps a received unit so presence replies can be read as long arrays.
 */
package app.protocol.manifest;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

public class PresenceLongResponse extends LongArrayResponse {
    public PresenceLongResponse(AddressedDataUnit adu) {
        super(adu);
    }
}
