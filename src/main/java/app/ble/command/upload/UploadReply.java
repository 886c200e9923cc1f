/*
 * Wraps a received upload reply as a bounded-int response with no extra parsing.
 */
package app.ble.command.upload;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class UploadReply extends BoundedIntResponse {

    public UploadReply(AddressedDataUnit pdu) {
        super(pdu);
    }
}
