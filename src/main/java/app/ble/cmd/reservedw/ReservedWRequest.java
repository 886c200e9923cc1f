package app.ble.cmd.reservedw;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Wraps a received data unit as a BoundedIntResponse; all parsing is inherited unchanged.
 */
public class ReservedWRequest extends BoundedIntResponse {
    public ReservedWRequest(AddressedDataUnit aduResponse)
    {
        super(aduResponse);
    }
}
