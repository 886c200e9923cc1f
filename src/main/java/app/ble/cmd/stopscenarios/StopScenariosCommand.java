/*
 * Builds the stop-scenarios command that lists any number of scenario UUIDs, or wraps a received
 * addressed data unit.
 */
package app.ble.cmd.stopscenarios;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;
import com.bratetra.lifeblelib.util.Uuid;

import java.util.UUID;

public class StopScenariosCommand extends BoundedIntResponse {

    public StopScenariosCommand(AddressedDataUnit aduResponseFrame)
    {
        super(aduResponseFrame);
    }
    /**
     * CommandCode.CC_STOP_SCENARIOS command: code, count, then one UUID per scenario
     */
    public StopScenariosCommand(UUID []uuidsScenarios, short uncounter)
    {
        // Two scenarios need 1 + 4 + 32 = 37 bytes; an empty array still yields 5 bytes with a
        // count of zero.
        super(new CommandPacket(uncounter, 1 + 4 + 16*uuidsScenarios.length));
        getPacket().getBuffer().put((CommandCode.CC_STOP_SCENARIOS).toByte(false));
        getPacket().getBuffer().putInt(uuidsScenarios.length);
        // UUIDs are written in array order, right after the count.
        for(UUID scen: uuidsScenarios)
        {
            getPacket().getBuffer().put(Uuid.toBytes(scen));
        }
    }
}
