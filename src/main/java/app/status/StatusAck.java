/*
 * Passes a received addressed data unit straight to LongArrayResponse and adds no behaviour of its
 * own.
 */
package app.status;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

public class StatusAck extends LongArrayResponse {
    public StatusAck(AddressedDataUnit addressedDataUnit) {
        super(addressedDataUnit);
    }
}
