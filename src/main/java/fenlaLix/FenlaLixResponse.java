package fenlaLix;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Adds nothing of its own; the data unit goes straight to BoundedIntResponse.
 */
public class FenlaLixResponse extends BoundedIntResponse {

    public FenlaLixResponse(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }

}
