package basic;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Adds nothing of its own; the data unit goes straight to BoundedIntResponse.
 */
public class BasicReply extends BoundedIntResponse {

    public BasicReply(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }

}
