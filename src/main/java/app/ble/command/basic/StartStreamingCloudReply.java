/*
 * The pdu goes to BoundedIntResponse unchanged, so any value read from this reply is decoded by
 * that base class.
 */
package app.ble.command.basic;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Basic reply message. It adds nothing to BoundedIntResponse beyond the wrapping constructor.
 */
public class StartStreamingCloudReply extends BoundedIntResponse {
    public StartStreamingCloudReply(AddressedDataUnit pdu) {
        super(pdu);
    }
}
