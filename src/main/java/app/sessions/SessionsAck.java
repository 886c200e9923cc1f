/*
 * Passes a received addressed data unit straight to LongArrayResponse and adds no behaviour of its
 * own.
 */
package app.sessions;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

public class SessionsAck extends LongArrayResponse {
    public SessionsAck(AddressedDataUnit addressedDataUnit) {
        super(addressedDataUnit);
    }
}
