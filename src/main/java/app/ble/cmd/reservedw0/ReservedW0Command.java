package app.ble.cmd.reservedw0;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Only wraps a received data unit and has no constructor that builds an outgoing packet.
 */
public class ReservedW0Command extends BoundedIntResponse {

    public ReservedW0Command(AddressedDataUnit aduResponseFrame)
    {
        super(aduResponseFrame);
    }
}
