package app.ble.cmd.reservedw;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

/**
 * Wraps a received data unit as a LongArrayResponse and adds no parsing of its own.
 */
public class ReservedWFrame extends LongArrayResponse {

    public ReservedWFrame(AddressedDataUnit aduResponseFrame)
    {
        super(aduResponseFrame);
    }
}
