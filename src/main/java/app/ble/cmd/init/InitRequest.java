/*
 * Wraps a received addressed data unit for the init request as a bounded-int response.
 */
package app.ble.cmd.init;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class InitRequest extends BoundedIntResponse {
    public InitRequest(AddressedDataUnit aduResponse)
    {
        super(aduResponse);
    }
}
