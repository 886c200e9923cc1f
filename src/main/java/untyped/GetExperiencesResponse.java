/*
 * A response type over BoundedIntResponse; with only one constructor, every instance is built from
 * exactly one AddressedDataUnit.
 */
package untyped;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Adds nothing of its own; the data unit goes straight to BoundedIntResponse.
 */
public class GetExperiencesResponse extends BoundedIntResponse {

    public GetExperiencesResponse(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }

}
