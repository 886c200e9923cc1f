/*
 * Decoding belongs to BoundedIntResponse alone: the constructor passes the data unit through and
 * the class declares no fields.
 */
package app.ble.cmd.reserved1;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Wraps a received data unit as a BoundedIntResponse; all parsing is inherited unchanged.
 */
public class GpsSwitchRequest extends BoundedIntResponse {
    public GpsSwitchRequest(AddressedDataUnit aduResponse)
    {
        super(aduResponse);
    }
}
