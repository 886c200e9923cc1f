/*
 * A response type over LongArrayResponse; its one constructor means each instance is built from a
 * single AddressedDataUnit.
 */
package syvaNix;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

/**
 * Adds nothing of its own; the data unit goes straight to LongArrayResponse.
 */
public class SetWebsocketServerFrame extends LongArrayResponse {

    public SetWebsocketServerFrame(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }

}
