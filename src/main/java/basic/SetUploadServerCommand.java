/*
 * A response type over LongArrayResponse; with only one constructor, every instance is built from
 * exactly one AddressedDataUnit.
 */
package basic;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

/**
 * Adds nothing of its own; the data unit goes straight to LongArrayResponse.
 */
public class SetUploadServerCommand extends LongArrayResponse {

    public SetUploadServerCommand(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }

}
