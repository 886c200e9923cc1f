/*
 * Wraps a received unit so delete replies can be read as long arrays.
 */
package app.protocol.filedelete;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

public class FileDeleteLongResponse extends LongArrayResponse {
    public FileDeleteLongResponse(AddressedDataUnit adu) {
        super(adu);
    }
}
