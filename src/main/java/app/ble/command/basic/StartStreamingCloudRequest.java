/*
 * The constructor only forwards the pdu, so LongArrayResponse alone decides how the values of this
 * request are read.
 */
package app.ble.command.basic;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

/**
 * Basic request message. Its decoding is inherited unchanged from LongArrayResponse.
 */
public class StartStreamingCloudRequest extends LongArrayResponse {
    public StartStreamingCloudRequest(AddressedDataUnit pdu) {
        super(pdu);
    }
}
