/*
 * Wraps a received addressed data unit as a long-array response, adding nothing.
 */
package session;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

public class SessionCommand extends LongArrayResponse {

    public SessionCommand(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }

}
