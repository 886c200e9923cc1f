/*
 * Passes the received data unit to LongArrayResponse's constructor, so how its values are read is
 * decided there alone.
 */
package app.ble.cmd.reservedy;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

/**
 * Wraps a received data unit as a LongArrayResponse and adds no parsing of its own.
 */
public class StopStreamingWifiFrame extends LongArrayResponse {

    public StopStreamingWifiFrame(AddressedDataUnit aduResponseFrame)
    {
        super(aduResponseFrame);
    }
}
