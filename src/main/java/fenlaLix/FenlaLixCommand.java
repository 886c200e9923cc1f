package fenlaLix;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

/**
 * Adds nothing of its own; the data unit goes straight to LongArrayResponse.
 */
public class FenlaLixCommand extends LongArrayResponse {

    public FenlaLixCommand(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }

}
