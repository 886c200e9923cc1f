/*
 * Builds the stop-experience command, which takes no arguments, or wraps a received addressed data
 * unit as its response.
 */
package app.ble.cmd.stopexperience;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class StopExperienceCommand extends BoundedIntResponse {

    public StopExperienceCommand(AddressedDataUnit aduResponseFrame)
    {
        super(aduResponseFrame);
    }
    /**
     * CommandCode.CC_STOP_EXPERIENCE command
     */
    public StopExperienceCommand(short uncounter)
    {
        // One byte is enough because only the command code is written; uncounter goes to
        // CommandPacket unchanged.
        super(new CommandPacket(uncounter, 1));
        getPacket().getBuffer().put((CommandCode.CC_STOP_EXPERIENCE).toByte(false));
    }

}
