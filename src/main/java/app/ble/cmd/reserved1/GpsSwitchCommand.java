/*
 * Every value read from this frame comes from BoundedIntResponse, since the constructor forwards
 * the data unit and nothing else.
 */
package app.ble.cmd.reserved1;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Only wraps a received data unit and has no constructor that builds an outgoing packet.
 */
public class GpsSwitchCommand extends BoundedIntResponse {

    public GpsSwitchCommand(AddressedDataUnit aduResponseFrame)
    {
        super(aduResponseFrame);
    }
}
