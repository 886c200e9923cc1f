/*
 * A response type over LongArrayResponse; with only one constructor, every instance is built from
 * exactly one AddressedDataUnit.
 */
package commands.generic;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

/**
 * Wraps a received data unit as a LongArrayResponse and adds nothing of its own.
 */
public class CloudStatusRequest extends LongArrayResponse {

    public CloudStatusRequest(AddressedDataUnit command)
    {
        super(command);
    }
}
