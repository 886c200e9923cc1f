package app.ble.command.misc;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

/**
 * Miscellaneous request message. Its decoding is inherited unchanged from LongArrayResponse.
 */
public class MiscRequest extends LongArrayResponse {
    public MiscRequest(AddressedDataUnit pdu) {
        super(pdu);
    }
}
