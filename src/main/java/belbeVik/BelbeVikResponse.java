package belbeVik;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Adds nothing of its own; the data unit goes straight to BoundedIntResponse.
 */
public class BelbeVikResponse extends BoundedIntResponse {

    public BelbeVikResponse(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }

}
