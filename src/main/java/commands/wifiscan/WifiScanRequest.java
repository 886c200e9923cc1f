/*
 * Wraps a received AddressedDataUnit as a LongArrayResponse, adding no fields or parsing.
 */
package commands.wifiscan;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

public class WifiScanRequest extends LongArrayResponse {

    public WifiScanRequest(AddressedDataUnit command)
    {
        super(command);
    }
}
