/*
 * A response type over BoundedIntResponse; its one constructor means each instance is built from a
 * single AddressedDataUnit.
 */
package experience;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Adds nothing of its own; the data unit goes straight to BoundedIntResponse.
 */
public class GetSessionUuidResponse extends BoundedIntResponse {

    public GetSessionUuidResponse(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }

}
