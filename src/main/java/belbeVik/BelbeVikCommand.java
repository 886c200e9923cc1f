package belbeVik;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

/**
 * Adds nothing of its own; the data unit goes straight to LongArrayResponse.
 */
public class BelbeVikCommand extends LongArrayResponse {

    public BelbeVikCommand(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }

}
