/*
 * A separate response type; the constructor hands the addressed unit unchanged to
 * BoundedIntResponse for decoding.
 */
package app.protocol.misc;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Adds nothing beyond its constructor; values come from readBoundedInt.
 */
public class SetCloudUserResponse extends BoundedIntResponse {
    public SetCloudUserResponse(AddressedDataUnit adu) {
        super(adu);
    }
}
