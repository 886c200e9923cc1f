/*
 * Gives the received data unit to LongArrayResponse's constructor unchanged, so its values are
 * read by that class alone.
 */
package app.ble.cmd.keepalivealt;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

/**
 * Wraps a received data unit as a LongArrayResponse and adds no parsing of its own.
 */
public class StopStreamingCloudFrame extends LongArrayResponse {

    public StopStreamingCloudFrame(AddressedDataUnit aduResponseFrame)
    {
        super(aduResponseFrame);
    }
}
