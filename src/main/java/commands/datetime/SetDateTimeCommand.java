/*
 * Builds a command with the CC_SET_DATETIME code followed by the given text as a four-byte length
 * and its bytes, or wraps a received unit.
 */
package commands.datetime;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class SetDateTimeCommand extends BoundedIntResponse {

    public SetDateTimeCommand(AddressedDataUnit command)
    {
        super(command);
    }

    public SetDateTimeCommand(String datetime, short id)
    {
        // A 19-byte string gives 1 + 4 + 19 = 24 bytes, counting encoded bytes rather than
        // characters.
        super(new CommandPacket(id, 1 + Integer.BYTES + datetime.getBytes().length));
        this.getPacket().getBuffer().put(CommandCode.CC_SET_DATETIME.toByte(false));
        this.getPacket().getBuffer().putInt(datetime.getBytes().length);
        this.getPacket().getBuffer().put(datetime.getBytes());
    }
}
