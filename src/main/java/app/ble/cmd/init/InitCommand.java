/*
 * Builds the init command packet to send, or wraps a received addressed data unit through the same
 * response base type.
 */
package app.ble.cmd.init;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class InitCommand extends BoundedIntResponse {

    public InitCommand(AddressedDataUnit aduResponseFrame)
    {
        super(aduResponseFrame);
    }
    /**
     * CommandCode.CC_INIT command, no arguments
     */
    public InitCommand(short uncounter)
    {
        // A capacity of one byte holds only the command code; uncounter goes to CommandPacket
        // unchanged.
        super(new CommandPacket(uncounter, 1));
        getPacket().getBuffer().put((CommandCode.CC_INIT).toByte(false));
    }

}
