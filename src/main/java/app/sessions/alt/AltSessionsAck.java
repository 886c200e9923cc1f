package app.sessions.alt;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

/**
 * Decoding comes entirely from LongArrayResponse; this type adds no parsing.
 */
public class AltSessionsAck extends LongArrayResponse {
    public AltSessionsAck(AddressedDataUnit adu) {
        super(adu);
    }
}
