/*
 * The constructor only forwards the data unit, so LongArrayResponse reads its values as for any
 * other subclass.
 */
package app.ble.cmd.reserved1;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

/**
 * Wraps a received data unit as a LongArrayResponse and adds no parsing of its own.
 */
public class GpsSwitchFrame extends LongArrayResponse {

    public GpsSwitchFrame(AddressedDataUnit aduResponseFrame)
    {
        super(aduResponseFrame);
    }
}
