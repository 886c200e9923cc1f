/*
 * Wraps a received packet as a BoundedIntResponse, or builds a one-byte command packet that
 * contains only the CC_STATE_EVENT code for the given transaction id.
 */
package app.state;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Implementation and parser for command code CC_STATE_EVENT
 */
public class StateEvent extends BoundedIntResponse {

    public StateEvent(AddressedDataUnit packet) {
        super(packet);
    }

    public StateEvent(short txId) {
        super(new CommandPacket(txId, 1));
        getPacket().getBuffer().put(CommandCode.CC_STATE_EVENT.toByte(false));
    }
}
