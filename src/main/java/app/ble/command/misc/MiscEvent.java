package app.ble.command.misc;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Miscellaneous event message. It adds nothing to BoundedIntResponse beyond the wrapping
 * constructor.
 */
public class MiscEvent extends BoundedIntResponse {
    public MiscEvent(AddressedDataUnit pdu) {
        super(pdu);
    }
}
