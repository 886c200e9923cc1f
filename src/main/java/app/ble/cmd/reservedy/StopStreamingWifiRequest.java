/*
 * Nothing but the type differs from BoundedIntResponse: the constructor forwards the data unit and
 * the class declares no members.
 */
package app.ble.cmd.reservedy;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Wraps a received data unit as a BoundedIntResponse; all parsing is inherited unchanged.
 */
public class StopStreamingWifiRequest extends BoundedIntResponse {
    public StopStreamingWifiRequest(AddressedDataUnit aduResponse)
    {
        super(aduResponse);
    }
}
