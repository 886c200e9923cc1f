/*
 * Wraps a received addressed data unit for keep-alive streaming as a long-array response.
 */
package app.ble.cmd.keepalive;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

public class KeepAliveFrame extends LongArrayResponse {

    public KeepAliveFrame(AddressedDataUnit aduResponseFrame)
    {
        super(aduResponseFrame);
    }
}
