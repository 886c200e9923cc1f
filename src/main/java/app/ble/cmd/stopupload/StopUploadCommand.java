/*
 * Builds the stop-upload command, which takes no arguments, or wraps a received addressed data
 * unit as its response.
 */
package app.ble.cmd.stopupload;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class StopUploadCommand extends BoundedIntResponse {

    public StopUploadCommand(AddressedDataUnit aduResponseFrame)
    {
        super(aduResponseFrame);
    }
    /**
     * CommandCode.CC_STOP_UPLOAD command
     */
    public StopUploadCommand(short uncounter)
    {
        // Capacity covers only the command code byte written below.
        super(new CommandPacket(uncounter, 1));
        getPacket().getBuffer().put((CommandCode.CC_STOP_UPLOAD).toByte(false));
    }
}
