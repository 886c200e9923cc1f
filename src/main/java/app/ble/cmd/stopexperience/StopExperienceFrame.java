/*
 * Wraps a received addressed data unit for the stop-experience command as a long-array response.
 */
package app.ble.cmd.stopexperience;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

public class StopExperienceFrame  extends LongArrayResponse {

    public StopExperienceFrame(AddressedDataUnit aduResponseFrame)
{
    super(aduResponseFrame);
}
}
