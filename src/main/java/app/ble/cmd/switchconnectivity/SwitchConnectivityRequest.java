/*
 * Wraps a received addressed data unit for the connectivity switch request as a bounded-int
 * response.
 */
package app.ble.cmd.switchconnectivity;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class SwitchConnectivityRequest extends BoundedIntResponse {
    public SwitchConnectivityRequest(AddressedDataUnit aduResponse)
    {
        super(aduResponse);
    }
}
