/*
 * Hands the AddressedDataUnit to BoundedIntResponse untouched, so this type decodes exactly as the
 * base class does.
 */
package app.ble.cmd.reservedy;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Only wraps a received data unit and has no constructor that builds an outgoing packet.
 */
public class StopStreamingWifiCommand extends BoundedIntResponse {

    public StopStreamingWifiCommand(AddressedDataUnit aduResponseFrame)
    {
        super(aduResponseFrame);
    }
}
