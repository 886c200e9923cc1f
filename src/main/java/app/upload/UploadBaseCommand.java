/*
 * Wraps a received packet as a LongArrayResponse and adds no behaviour of its own.
 */
package app.upload;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

public class UploadBaseCommand extends LongArrayResponse {

    public UploadBaseCommand(AddressedDataUnit packet) {
        super(packet);
    }
}
