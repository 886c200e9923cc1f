package app.protocol.misc;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Adds nothing beyond its constructor; values come from readBoundedInt.
 */
public class MiscResponse extends BoundedIntResponse {
    public MiscResponse(AddressedDataUnit adu) {
        super(adu);
    }
}
