/*
 * Wraps a received addressed data unit for the stop-upload request as a bounded-int response.
 */
package app.ble.cmd.stopupload;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class StopUploadRequest extends BoundedIntResponse {
    public StopUploadRequest(AddressedDataUnit aduResponse)
    {
        super(aduResponse);
    }
}
