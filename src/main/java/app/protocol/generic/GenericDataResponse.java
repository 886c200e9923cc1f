package app.protocol.generic;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Adds nothing beyond its constructor; values come from readBoundedInt.
 */
public class GenericDataResponse extends BoundedIntResponse {
    public GenericDataResponse(AddressedDataUnit adu) {
        super(adu);
    }
}
