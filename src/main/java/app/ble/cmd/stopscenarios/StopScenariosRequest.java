/*
 * Wraps a received addressed data unit for the stop-scenarios request as a bounded-int response.
 */
package app.ble.cmd.stopscenarios;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class StopScenariosRequest extends BoundedIntResponse {
    public StopScenariosRequest(AddressedDataUnit aduResponse)
    {
        super(aduResponse);
    }
}
