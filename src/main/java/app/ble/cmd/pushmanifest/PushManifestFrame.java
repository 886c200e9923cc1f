/*
 * Wraps a received addressed data unit for the push-manifest command as a long-array response.
 */
package app.ble.cmd.pushmanifest;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

public class PushManifestFrame extends LongArrayResponse {

    public PushManifestFrame(AddressedDataUnit aduResponseFrame)
    {
        super(aduResponseFrame);
    }
}
