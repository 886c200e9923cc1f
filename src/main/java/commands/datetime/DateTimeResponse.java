/*
 * Wraps a received AddressedDataUnit as a BoundedIntResponse, adding no fields or parsing.
 */
package commands.datetime;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class DateTimeResponse extends BoundedIntResponse {

    public DateTimeResponse(AddressedDataUnit command)
    {
        super(command);
    }
}
