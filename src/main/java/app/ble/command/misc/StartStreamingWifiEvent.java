/*
 * All values of this event are decoded by BoundedIntResponse, because the constructor hands over
 * the pdu and nothing else.
 */
package app.ble.command.misc;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Miscellaneous event message. It adds nothing to BoundedIntResponse beyond the wrapping
 * constructor.
 */
public class StartStreamingWifiEvent extends BoundedIntResponse {
    public StartStreamingWifiEvent(AddressedDataUnit pdu) {
        super(pdu);
    }
}
