/*
 * Builds a start-scenarios command packet that holds only the command code, or wraps a received
 * unit for decoding by BoundedIntResponse.
 */
package app.scenarios;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class StartScenariosRequest extends BoundedIntResponse {
    public StartScenariosRequest(AddressedDataUnit addressedDataUnit) {
        super(addressedDataUnit);
    }

    public StartScenariosRequest(short seqNum) {
        // It uses the same CC_START_SCENARIOS code as the by-ID request but has no count or UUID
        // list, so one byte is enough.
        super(new CommandPacket(seqNum, 1));
        getPacket().getBuffer().put(CommandCode.CC_START_SCENARIOS.toByte(false));
    }
}
