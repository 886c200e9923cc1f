/*
 * Wraps a packet as a BoundedIntResponse. The packet is either one that was received or a new
 * one-byte command packet that holds only the event code under the given transaction id.
 */
package app.scenario;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Implementation and parser for command code CC_SCENARIO_EVENT
 */
public class ScenarioEvent extends BoundedIntResponse {

    public ScenarioEvent(AddressedDataUnit packet) {
        super(packet);
    }

    public ScenarioEvent(short txId) {
        super(new CommandPacket(txId, 1));
        getPacket().getBuffer().put(CommandCode.CC_SCENARIO_EVENT.toByte(false));
    }
}
