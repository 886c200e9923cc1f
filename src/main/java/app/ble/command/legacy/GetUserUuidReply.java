/*
 * Deprecated wrapper whose constructor hands the pdu to BoundedIntResponse and adds nothing.
 */
package app.ble.command.legacy;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

@Deprecated
public class GetUserUuidReply extends BoundedIntResponse {
    public GetUserUuidReply(AddressedDataUnit pdu) {
        super(pdu);
    }
}
