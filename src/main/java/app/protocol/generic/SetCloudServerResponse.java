/*
 * A separate response type; the constructor passes the addressed unit unchanged to
 * BoundedIntResponse.
 */
package app.protocol.generic;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Adds nothing beyond its constructor; values come from readBoundedInt.
 */
public class SetCloudServerResponse extends BoundedIntResponse {
    public SetCloudServerResponse(AddressedDataUnit adu) {
        super(adu);
    }
}
