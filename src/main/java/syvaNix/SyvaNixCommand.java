package syvaNix;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

/**
 * Adds nothing of its own; the data unit goes straight to LongArrayResponse.
 */
public class SyvaNixCommand extends LongArrayResponse {

    public SyvaNixCommand(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }

}
