/*
 * Either wraps a received data unit or builds a one-byte request packet. It carries the
 * get-current-session code, which SessionDataCommand also writes first.
 */
package session;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class CurrentSessionCommand extends BoundedIntResponse {

    public CurrentSessionCommand(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }

    public CurrentSessionCommand(short requestCode) {
        super(new CommandPacket(requestCode, 1));

        getPacket().getBuffer().put(CommandCode.CC_GET_CURRENT_SESSION.toByte(false));
    }
}
