package app.sessions.alt;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Decoding comes entirely from BoundedIntResponse; this type adds no parsing.
 */
public class AltSessionsRequest extends BoundedIntResponse {
    public AltSessionsRequest(AddressedDataUnit adu) {
        super(adu);
    }
}
