package app.ble.cmd.reserved1;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Wraps a received data unit as a BoundedIntResponse; all parsing is inherited unchanged.
 */
public class Reserved1Request extends BoundedIntResponse {
    public Reserved1Request(AddressedDataUnit aduResponse)
    {
        super(aduResponse);
    }
}
