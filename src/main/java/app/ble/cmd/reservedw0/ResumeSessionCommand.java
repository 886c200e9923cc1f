/*
 * The received data unit goes straight to BoundedIntResponse, so every value this type exposes is
 * decoded by that base.
 */
package app.ble.cmd.reservedw0;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Only wraps a received data unit and has no constructor that builds an outgoing packet.
 */
public class ResumeSessionCommand extends BoundedIntResponse {

    public ResumeSessionCommand(AddressedDataUnit aduResponseFrame)
    {
        super(aduResponseFrame);
    }
}
