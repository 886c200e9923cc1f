package app.ble.cmd.keepalivealt;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

/**
 * Wraps a received data unit as a LongArrayResponse and adds no parsing of its own.
 */
public class KeepAliveAltFrame extends LongArrayResponse {

    public KeepAliveAltFrame(AddressedDataUnit aduResponseFrame)
    {
        super(aduResponseFrame);
    }
}
