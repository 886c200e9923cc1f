/*
 * A response type over BoundedIntResponse; its one constructor means each instance is built from a
 * single AddressedDataUnit.
 */
package app.sessions.alt;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Decoding comes entirely from BoundedIntResponse; this type adds no parsing.
 */
public class StartMedicalResponse extends BoundedIntResponse {
    public StartMedicalResponse(AddressedDataUnit adu) {
        super(adu);
    }
}
