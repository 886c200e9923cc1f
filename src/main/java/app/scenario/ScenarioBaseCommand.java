/*
 * Wraps a received packet as a LongArrayResponse and adds no behaviour of its own.
 */
package app.scenario;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

public class ScenarioBaseCommand extends LongArrayResponse {

    public ScenarioBaseCommand(AddressedDataUnit packet) {
        super(packet);
    }
}
