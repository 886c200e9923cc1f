package app.ble.cmd.keepalivealt;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Only wraps a received data unit and has no constructor that builds an outgoing packet.
 */
public class KeepAliveAltCommand extends BoundedIntResponse {

    public KeepAliveAltCommand(AddressedDataUnit aduResponseFrame)
    {
        super(aduResponseFrame);
    }
}
