/*
 * Passes a received addressed data unit straight to LongArrayResponse and adds no behaviour of its
 * own.
 */
package app.uploads;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

public class UploadStatusAck extends LongArrayResponse {
    public UploadStatusAck(AddressedDataUnit adu) {
        super(adu);
    }
}
