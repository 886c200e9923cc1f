/*
 * Builds the connectivity status request whose packet holds only the one-byte
 * CC_GET_CONNECTIVITY_STATUS code, or wraps a received AddressedDataUnit as such a command.
 */
package commands.connectivity;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class ConnectivityStatusCommand extends BoundedIntResponse {

    public ConnectivityStatusCommand(AddressedDataUnit command)
    {
        super(command);
    }

    public ConnectivityStatusCommand(short id)
    {
        super(new CommandPacket(id, 1));
        this.getPacket().getBuffer().put(CommandCode.CC_GET_CONNECTIVITY_STATUS.toByte(false));
    }
}
