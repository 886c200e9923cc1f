package legacySession;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

/**
 * Deprecated; the data unit is only passed on to LongArrayResponse.
 */
@Deprecated
public class LegacySessionCommand extends LongArrayResponse {

    public LegacySessionCommand(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }

}
