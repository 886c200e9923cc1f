package app.protocol.manifest;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Response from Device for checking present manifest.
 *
 */

public class PresenceResponse extends BoundedIntResponse {
    /**
     * Wraps a received unit; the value is read through readBoundedInt.
     */
    public PresenceResponse(AddressedDataUnit adu) {
        super(adu);
    }
}
