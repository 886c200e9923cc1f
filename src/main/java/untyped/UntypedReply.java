package untyped;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Adds nothing of its own; the data unit goes straight to BoundedIntResponse.
 */
public class UntypedReply extends BoundedIntResponse {

    public UntypedReply(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }
}
