/*
 * Wraps a received addressed data unit for the connectivity switch command as a long-array
 * response.
 */
package app.ble.cmd.switchconnectivity;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

public class SwitchConnectivityFrame extends LongArrayResponse {

    public SwitchConnectivityFrame(AddressedDataUnit aduResponseFrame)
    {
        super(aduResponseFrame);
    }
}
