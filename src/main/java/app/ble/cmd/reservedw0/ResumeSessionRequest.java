/*
 * Adds no fields or overrides to BoundedIntResponse; the constructor just hands over the received
 * data unit for decoding.
 */
package app.ble.cmd.reservedw0;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Wraps a received data unit as a BoundedIntResponse; all parsing is inherited unchanged.
 */
public class ResumeSessionRequest extends BoundedIntResponse {
    public ResumeSessionRequest(AddressedDataUnit aduResponse)
    {
        super(aduResponse);
    }
}
