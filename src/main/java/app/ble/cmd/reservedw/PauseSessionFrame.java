/*
 * LongArrayResponse does all reading of this frame; the constructor hands it the data unit and
 * declares no state.
 */
package app.ble.cmd.reservedw;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

/**
 * Wraps a received data unit as a LongArrayResponse and adds no parsing of its own.
 */
public class PauseSessionFrame extends LongArrayResponse {

    public PauseSessionFrame(AddressedDataUnit aduResponseFrame)
    {
        super(aduResponseFrame);
    }
}
