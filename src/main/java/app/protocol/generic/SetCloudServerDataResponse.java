/*
 * Gives a distinct response type; all decoding of the addressed unit is done by
 * BoundedIntResponse.
 */
package app.protocol.generic;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Adds nothing beyond its constructor; values come from readBoundedInt.
 */
public class SetCloudServerDataResponse extends BoundedIntResponse {
    public SetCloudServerDataResponse(AddressedDataUnit adu) {
        super(adu);
    }
}
