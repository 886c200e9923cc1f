/*
 * Wraps a received AddressedDataUnit as a LongArrayResponse, adding no fields or parsing.
 */
package commands.datetime;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

public class DateTimeRequest extends LongArrayResponse {

    public DateTimeRequest(AddressedDataUnit command)
    {
        super(command);
    }
}
