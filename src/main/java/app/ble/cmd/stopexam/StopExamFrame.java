/*
 * Wraps a received addressed data unit for the stop-exam command as a long-array response.
 */
package app.ble.cmd.stopexam;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

public class StopExamFrame extends LongArrayResponse {

    public StopExamFrame(AddressedDataUnit aduResponseFrame)
    {
        super(aduResponseFrame);
    }
}
