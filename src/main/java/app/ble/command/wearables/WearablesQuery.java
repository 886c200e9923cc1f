/*
 * Either wraps a received data unit or builds a one-byte get-wearables query that holds only the
 * command code.
 */
package app.ble.command.wearables;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class WearablesQuery extends BoundedIntResponse {

    public WearablesQuery(AddressedDataUnit pdu) {
        super(pdu);
    }

    public WearablesQuery(short commandCounter) {
        super(new CommandPacket(commandCounter, 1));
        getPacket().getBuffer().put(CommandCode.CC_GET_WEARABLES.toByte(false));
    }
}
