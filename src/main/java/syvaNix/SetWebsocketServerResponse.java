/*
 * A response type over BoundedIntResponse; its one constructor means each instance is built from a
 * single AddressedDataUnit.
 */
package syvaNix;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Adds nothing of its own; the data unit goes straight to BoundedIntResponse.
 */
public class SetWebsocketServerResponse extends BoundedIntResponse {

    public SetWebsocketServerResponse(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }
}
