package experience;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

/**
 * Adds nothing of its own; the data unit goes straight to LongArrayResponse.
 */
public class ExperienceCommand extends LongArrayResponse {

    public ExperienceCommand(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }

}
