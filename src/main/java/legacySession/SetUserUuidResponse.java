/*
 * Marked @Deprecated for callers; each instance is still built from one AddressedDataUnit through
 * BoundedIntResponse's constructor.
 */
package legacySession;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Deprecated; the data unit is only passed on to BoundedIntResponse.
 */
@Deprecated
public class SetUserUuidResponse extends BoundedIntResponse {

    public SetUserUuidResponse(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }
}
