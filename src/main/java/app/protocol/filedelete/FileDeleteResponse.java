/*
 * Wraps a received delete reply so it can use the inherited bounded int reader.
 */
package app.protocol.filedelete;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class FileDeleteResponse extends BoundedIntResponse {
    public FileDeleteResponse(AddressedDataUnit adu) {
        super(adu);
    }
}
