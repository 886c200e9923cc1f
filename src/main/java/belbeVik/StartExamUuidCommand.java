/*
 * Creates a start-exam command. One constructor wraps a received data unit. The other writes the
 * command code, the exam UUID bytes and a timed flag into an 18-byte packet.
 */
package belbeVik;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;
import com.bratetra.lifeblelib.util.Uuid;

import java.util.UUID;

/**
 * Starting up the exam with the uuid given.
 */
public class StartExamUuidCommand extends BoundedIntResponse {

    public StartExamUuidCommand(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }

    public StartExamUuidCommand(UUID examUuid, boolean timed, short requestCode) {
        super(new CommandPacket(requestCode, 18)); // command byte + 16-byte uuid + timed flag

        getPacket().getBuffer().put(CommandCode.CC_START_EXAM.toByte(false));
        getPacket().getBuffer().put(Uuid.toBytes(examUuid));
        // The timed flag becomes 1, or 0 when untimed, and fills the last of the 18 reserved
        // bytes.
        getPacket().getBuffer().put(timed ? (byte) 0x01 : (byte) 0x00);
    }

}
