/*
 * Wraps a received addressed data unit for the stop-upload command as a long-array response.
 */
package app.ble.cmd.stopupload;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

public class StopUploadFrame extends LongArrayResponse {

    public StopUploadFrame(AddressedDataUnit aduResponseFrame)
    {
        super(aduResponseFrame);
    }
}
