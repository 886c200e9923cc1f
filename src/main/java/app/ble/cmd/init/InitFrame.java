/*
 * Wraps a received addressed data unit for the init command as a long-array response.
 */
package app.ble.cmd.init;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

public class InitFrame extends LongArrayResponse {

    public InitFrame(AddressedDataUnit aduResponseFrame)
    {
        super(aduResponseFrame);
    }
}
