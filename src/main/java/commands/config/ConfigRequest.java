/*
 * Wraps a received AddressedDataUnit as a LongArrayResponse, adding no fields or parsing.
 */
package commands.config;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

public class ConfigRequest extends LongArrayResponse {

    public ConfigRequest(AddressedDataUnit command)
    {
        super(command);
    }
}
