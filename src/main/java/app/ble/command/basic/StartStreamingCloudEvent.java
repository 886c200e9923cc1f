/*
 * Decoding of the pdu is left wholly to BoundedIntResponse; this class only gives the received
 * frame its own type.
 */
package app.ble.command.basic;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Basic event message. It adds nothing to BoundedIntResponse beyond the wrapping constructor.
 */
public class StartStreamingCloudEvent extends BoundedIntResponse {
    public StartStreamingCloudEvent(AddressedDataUnit pdu) {
        super(pdu);
    }
}
