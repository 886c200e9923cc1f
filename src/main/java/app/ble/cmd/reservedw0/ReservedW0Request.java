package app.ble.cmd.reservedw0;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Wraps a received data unit as a BoundedIntResponse; all parsing is inherited unchanged.
 */
public class ReservedW0Request extends BoundedIntResponse {
    public ReservedW0Request(AddressedDataUnit aduResponse)
    {
        super(aduResponse);
    }
}
