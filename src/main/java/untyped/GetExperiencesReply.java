/*
 * A response type over BoundedIntResponse; its one constructor means each instance is built from a
 * single AddressedDataUnit.
 */
package untyped;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Adds nothing of its own; the data unit goes straight to BoundedIntResponse.
 */
public class GetExperiencesReply extends BoundedIntResponse {

    public GetExperiencesReply(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }
}
