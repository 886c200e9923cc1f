/*
 * Wraps a received AddressedDataUnit as a LongArrayResponse, adding no fields or parsing.
 */
package commands.session;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

public class SessionRequest extends LongArrayResponse {

    public SessionRequest(AddressedDataUnit command)
    {
        super(command);
    }
}
