package untyped;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

/**
 * Adds nothing of its own; the data unit goes straight to LongArrayResponse.
 */
public class UntypedCommand extends LongArrayResponse {

    public UntypedCommand(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }

}
