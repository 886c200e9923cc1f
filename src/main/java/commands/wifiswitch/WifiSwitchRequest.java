/*
 * Wraps a received AddressedDataUnit as a LongArrayResponse, adding no fields or parsing.
 */
package commands.wifiswitch;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

public class WifiSwitchRequest extends LongArrayResponse {

    public WifiSwitchRequest(AddressedDataUnit command)
    {
        super(command);
    }
}
