/*
 * Passes the pdu to BoundedIntResponse as it stands; with no members of its own, it reads exactly
 * as the base.
 */
package app.ble.command.misc;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Miscellaneous reply message. It adds nothing to BoundedIntResponse beyond the wrapping
 * constructor.
 */
public class StartStreamingWifiReply extends BoundedIntResponse {
    public StartStreamingWifiReply(AddressedDataUnit pdu) {
        super(pdu);
    }
}
