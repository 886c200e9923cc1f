/*
 * Wraps a received packet as a LongArrayResponse with no added behaviour.
 */
package app.state;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

public class StateBaseCommand extends LongArrayResponse {

    public StateBaseCommand(AddressedDataUnit packet) {
        super(packet);
    }
}
