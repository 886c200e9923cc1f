/*
 * Wraps a received addressed data unit for the stop-experience request as a bounded-int response.
 */
package app.ble.cmd.stopexperience;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class StopExperienceRequest extends BoundedIntResponse {
    public StopExperienceRequest(AddressedDataUnit aduResponse)
    {
        super(aduResponse);
    }
}
