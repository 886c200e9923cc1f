package app.ble.cmd.reserved1;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Only wraps a received data unit and has no constructor that builds an outgoing packet.
 */
public class Reserved1Command extends BoundedIntResponse {

    public Reserved1Command(AddressedDataUnit aduResponseFrame)
    {
        super(aduResponseFrame);
    }
}
