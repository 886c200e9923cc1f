/*
 * Forwards the received data unit to BoundedIntResponse and declares nothing else, so its decoding
 * matches that class exactly.
 */
package app.ble.cmd.reservedw;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Only wraps a received data unit and has no constructor that builds an outgoing packet.
 */
public class PauseSessionCommand extends BoundedIntResponse {

    public PauseSessionCommand(AddressedDataUnit aduResponseFrame)
    {
        super(aduResponseFrame);
    }
}
