/*
 * A response type over BoundedIntResponse; its one constructor means each instance is built from a
 * single AddressedDataUnit.
 */
package commands.generic;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Wraps a received data unit as a BoundedIntResponse and adds nothing of its own.
 */
public class CloudStatusResponse extends BoundedIntResponse {

    public CloudStatusResponse(AddressedDataUnit command)
    {
        super(command);
    }
}
