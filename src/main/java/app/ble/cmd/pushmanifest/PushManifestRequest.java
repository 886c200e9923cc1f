/*
 * Wraps a received addressed data unit for the push-manifest request as a bounded-int response.
 */
package app.ble.cmd.pushmanifest;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class PushManifestRequest extends BoundedIntResponse {
    public PushManifestRequest(AddressedDataUnit aduResponse)
    {
        super(aduResponse);
    }
}
