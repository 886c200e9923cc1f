/*
 * Creates a start-experience command. One constructor wraps a received data unit. The other fills
 * a 17-byte packet with the command code and then the experience UUID bytes.
 */
package fenlaLix;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;
import com.bratetra.lifeblelib.util.Uuid;

import java.util.UUID;

/**
 * Starts the experience with the uuid given.
 */
public class StartExperienceCommand extends BoundedIntResponse {

    public StartExperienceCommand(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }

    public StartExperienceCommand(UUID experienceUuid, short requestCode) {
        super(new CommandPacket(requestCode, 17)); // command byte + 16-byte uuid

        // Each put goes in sequence, so the command byte comes before the UUID.
        getPacket().getBuffer().put(CommandCode.CC_START_EXPERIENCE.toByte(false));
        getPacket().getBuffer().put(Uuid.toBytes(experienceUuid));
    }

}
