/*
 * Passes the data unit to BoundedIntResponse; with no fields or overrides, it behaves exactly as
 * that class does.
 */
package app.ble.cmd.reservedw;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Wraps a received data unit as a BoundedIntResponse; all parsing is inherited unchanged.
 */
public class PauseSessionRequest extends BoundedIntResponse {
    public PauseSessionRequest(AddressedDataUnit aduResponse)
    {
        super(aduResponse);
    }
}
