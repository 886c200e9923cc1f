/*
 * Gives a distinct response type; all decoding of the addressed unit is done by
 * BoundedIntResponse.
 */
package app.protocol.misc;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Adds nothing beyond its constructor; values come from readBoundedInt.
 */
public class SetCloudUserDataResponse extends BoundedIntResponse {
    public SetCloudUserDataResponse(AddressedDataUnit adu) {
        super(adu);
    }
}
