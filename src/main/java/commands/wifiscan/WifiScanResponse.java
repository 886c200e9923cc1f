/*
 * Wraps a received AddressedDataUnit as a BoundedIntResponse, adding no fields or parsing.
 */
package commands.wifiscan;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class WifiScanResponse extends BoundedIntResponse {

    public WifiScanResponse(AddressedDataUnit command)
    {
        super(command);
    }
}
