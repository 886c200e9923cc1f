package basic;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

/**
 * Adds nothing of its own; the data unit goes straight to LongArrayResponse.
 */
public class BasicCommand extends LongArrayResponse {

    public BasicCommand(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }

}
