package app.protocol.misc;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Adds nothing beyond its constructor; values come from readBoundedInt.
 */
public class MiscDataResponse extends BoundedIntResponse {
    public MiscDataResponse(AddressedDataUnit adu) {
        super(adu);
    }
}
