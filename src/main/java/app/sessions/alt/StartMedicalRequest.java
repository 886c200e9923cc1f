/*
 * A response type over BoundedIntResponse; with only one constructor, every instance is built from
 * exactly one AddressedDataUnit.
 */
package app.sessions.alt;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Decoding comes entirely from BoundedIntResponse; this type adds no parsing.
 */
public class StartMedicalRequest extends BoundedIntResponse {
    public StartMedicalRequest(AddressedDataUnit adu) {
        super(adu);
    }
}
