/*
 * Wraps a received AddressedDataUnit as a BoundedIntResponse, adding no fields or parsing.
 */
package commands.session;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class SessionResponse extends BoundedIntResponse {

    public SessionResponse(AddressedDataUnit command) {
        super(command);
    }

}
