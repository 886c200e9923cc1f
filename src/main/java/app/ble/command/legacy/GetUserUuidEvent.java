/*
 * Deprecated; the pdu goes to BoundedIntResponse unchanged, and no decoding is added.
 */
package app.ble.command.legacy;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

@Deprecated
public class GetUserUuidEvent extends BoundedIntResponse {
    public GetUserUuidEvent(AddressedDataUnit pdu) {
        super(pdu);
    }
}
