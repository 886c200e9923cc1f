/*
 * Wraps a received AddressedDataUnit as a LongArrayResponse, adding no fields or parsing.
 */
package commands.connectivity;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

public class ConnectivityRequest extends LongArrayResponse {

    public ConnectivityRequest(AddressedDataUnit command)
    {
        super(command);
    }
}
