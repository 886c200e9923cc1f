/*
 * Forwards the pdu to LongArrayResponse, whose constructor and methods do all the reading of this
 * request's values.
 */
package app.ble.command.misc;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

/**
 * Miscellaneous request message. Its decoding is inherited unchanged from LongArrayResponse.
 */
public class StartStreamingWifiRequest extends LongArrayResponse {
    public StartStreamingWifiRequest(AddressedDataUnit pdu) {
        super(pdu);
    }
}
