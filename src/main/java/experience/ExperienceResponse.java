package experience;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Adds nothing of its own; the data unit goes straight to BoundedIntResponse.
 */
public class ExperienceResponse extends BoundedIntResponse {

    public ExperienceResponse(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }

}
