/*
 * Wraps a received wearables request as a long-array response without parsing it.
 */
package app.ble.command.wearables;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

public class WearablesRequest extends LongArrayResponse {

    public WearablesRequest(AddressedDataUnit pdu) {
        super(pdu);
    }
}
