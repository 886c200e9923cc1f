/*
 * Builds a get-config request whose packet holds only the one-byte CC_GET_CONFIG code, or wraps a
 * received AddressedDataUnit as such a command.
 */
package commands.config;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class GetConfigCommand extends BoundedIntResponse {

    public GetConfigCommand(AddressedDataUnit command) {
        super(command);
    }

    public GetConfigCommand(short id) {
        super(new CommandPacket(id, 1));
        this.getPacket().getBuffer().put(CommandCode.CC_GET_CONFIG.toByte(false));
    }

}
