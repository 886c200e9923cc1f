/*
 * Wraps a received packet as a LongArrayResponse and adds no behaviour of its own.
 */
package app.useractivity;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

public class UserEventBaseCommand extends LongArrayResponse {

    public UserEventBaseCommand(AddressedDataUnit packet) {
        super(packet);
    }
}
