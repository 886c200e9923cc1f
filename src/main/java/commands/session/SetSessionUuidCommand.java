/*
 * Builds a command with the CC_SET_SESSION_UUID code and a UUID as raw bytes, or wraps a received
 * AddressedDataUnit as one.
 */
package commands.session;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;
import com.bratetra.lifeblelib.util.Uuid;

import java.util.UUID;

public class SetSessionUuidCommand extends BoundedIntResponse {

    public SetSessionUuidCommand(AddressedDataUnit command) {
        super(command);
    }

    public SetSessionUuidCommand(UUID uuid, short id) {
        // Room for two longs, 16 bytes, is reserved after the code byte, giving 17 bytes in all.
        super(new CommandPacket(id, 1 + Long.BYTES + Long.BYTES));
        this.getPacket().getBuffer().put(CommandCode.CC_SET_SESSION_UUID.toByte(false));
        this.getPacket().getBuffer().put(Uuid.toBytes(uuid));
    }

}
