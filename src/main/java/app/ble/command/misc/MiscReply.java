package app.ble.command.misc;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Miscellaneous reply message. It adds nothing to BoundedIntResponse beyond the wrapping
 * constructor.
 */
public class MiscReply extends BoundedIntResponse {
    public MiscReply(AddressedDataUnit pdu) {
        super(pdu);
    }
}
