/*
 * Wraps a received addressed data unit for the stop-exam request as a bounded-int response.
 */
package app.ble.cmd.stopexam;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class StopExamRequest extends BoundedIntResponse {
    public StopExamRequest(AddressedDataUnit aduResponse)
    {
        super(aduResponse);
    }
}
