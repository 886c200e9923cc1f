package app.ble.cmd.reservedw;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Only wraps a received data unit and has no constructor that builds an outgoing packet.
 */
public class ReservedWCommand extends BoundedIntResponse {

    public ReservedWCommand(AddressedDataUnit aduResponseFrame)
    {
        super(aduResponseFrame);
    }
}
