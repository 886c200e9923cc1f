package legacySession;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Deprecated; the data unit is only passed on to BoundedIntResponse.
 */
@Deprecated
public class LegacySessionResponse extends BoundedIntResponse {

    public LegacySessionResponse(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }
}
