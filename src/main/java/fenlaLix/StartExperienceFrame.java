/*
 * A response type over LongArrayResponse; with only one constructor, every instance is built from
 * exactly one AddressedDataUnit.
 */
package fenlaLix;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

/**
 * Adds nothing of its own; the data unit goes straight to LongArrayResponse.
 */
public class StartExperienceFrame extends LongArrayResponse {

    public StartExperienceFrame(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }

}
