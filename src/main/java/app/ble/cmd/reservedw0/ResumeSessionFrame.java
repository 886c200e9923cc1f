/*
 * With only a forwarding constructor, this frame's values are read by LongArrayResponse in the
 * same way as any sibling's.
 */
package app.ble.cmd.reservedw0;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

/**
 * Wraps a received data unit as a LongArrayResponse and adds no parsing of its own.
 */
public class ResumeSessionFrame extends LongArrayResponse {

    public ResumeSessionFrame(AddressedDataUnit aduResponseFrame)
    {
        super(aduResponseFrame);
    }
}
