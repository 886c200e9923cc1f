/*
 * Wraps a received AddressedDataUnit as a BoundedIntResponse, adding no fields or parsing.
 */
package commands.wifiswitch;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class WifiSwitchResponse extends BoundedIntResponse {

    public WifiSwitchResponse(AddressedDataUnit command)
    {
        super(command);
    }
}
