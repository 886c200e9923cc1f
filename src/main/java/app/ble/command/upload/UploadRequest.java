/*
 * Wraps a received upload request as a long-array response, unparsed.
 */
package app.ble.command.upload;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

public class UploadRequest extends LongArrayResponse {

    public UploadRequest(AddressedDataUnit pdu) {
        super(pdu);
    }
}
