/*
 * Wraps a received addressed data unit for the stop-scenarios command as a long-array response.
 */
package app.ble.cmd.stopscenarios;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

public class StopScenariosFrame extends LongArrayResponse {

    public StopScenariosFrame(AddressedDataUnit aduResponseFrame)
    {
        super(aduResponseFrame);
    }
}
