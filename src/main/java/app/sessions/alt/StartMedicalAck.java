/*
 * Gives this data unit a class of its own; its single constructor builds every instance from one
 * AddressedDataUnit.
 */
package app.sessions.alt;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

/**
 * Decoding comes entirely from LongArrayResponse; this type adds no parsing.
 */
public class StartMedicalAck extends LongArrayResponse {
    public StartMedicalAck(AddressedDataUnit adu) {
        super(adu);
    }
}
