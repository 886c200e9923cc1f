/*
 * Its one constructor passes the data unit to BoundedIntResponse; only its type sets it apart from
 * that base.
 */
package app.ble.cmd.keepalivealt;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Wraps a received data unit as a BoundedIntResponse; all parsing is inherited unchanged.
 */
public class StopStreamingCloudRequest extends BoundedIntResponse {
    public StopStreamingCloudRequest(AddressedDataUnit aduResponse)
    {
        super(aduResponse);
    }
}
