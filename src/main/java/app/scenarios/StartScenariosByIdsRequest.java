/*
 * Builds a start-scenarios command packet that names specific scenarios by UUID, or wraps a
 * received unit for decoding by BoundedIntResponse.
 */
package app.scenarios;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;
import com.bratetra.lifeblelib.util.Uuid;

import java.util.UUID;

public class StartScenariosByIdsRequest extends BoundedIntResponse {
    public StartScenariosByIdsRequest(AddressedDataUnit addressedDataUnit) {
        super(addressedDataUnit);
    }

    public StartScenariosByIdsRequest(UUID[] scenarioIds, short seqNum) {
        // The size is 1 command byte, a 4-byte count and 16 bytes per UUID, so two IDs give 1 + 4
        // + 32 = 37 bytes.
        super(new CommandPacket(seqNum, 1 + 4 + scenarioIds.length * 16));
        getPacket().getBuffer().put(CommandCode.CC_START_SCENARIOS.toByte(false));
        // The count is a plain 4-byte int, and the UUIDs follow it in array order.
        getPacket().getBuffer().putInt(scenarioIds.length);
        for (UUID uuid : scenarioIds) {
            getPacket().getBuffer().put(Uuid.toBytes(uuid));
        }
    }
}
