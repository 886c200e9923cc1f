/*
 * Forwards the received AddressedDataUnit to BoundedIntResponse, so every value this type exposes
 * is decoded by the base class.
 */
package app.ble.cmd.keepalivealt;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Only wraps a received data unit and has no constructor that builds an outgoing packet.
 */
public class StopStreamingCloudCommand extends BoundedIntResponse {

    public StopStreamingCloudCommand(AddressedDataUnit aduResponseFrame)
    {
        super(aduResponseFrame);
    }
}
