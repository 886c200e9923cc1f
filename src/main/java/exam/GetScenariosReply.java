/*
 * A response type over BoundedIntResponse; its one constructor builds every instance from a single
 * AddressedDataUnit.
 */
package exam;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Adds nothing of its own; the data unit goes straight to BoundedIntResponse.
 */
public class GetScenariosReply extends BoundedIntResponse {

    public GetScenariosReply(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }
}
