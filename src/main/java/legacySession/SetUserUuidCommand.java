/*
 * Marked @Deprecated for callers; each instance is still built from one AddressedDataUnit through
 * LongArrayResponse's constructor.
 */
package legacySession;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

/**
 * Deprecated; the data unit is only passed on to LongArrayResponse.
 */
@Deprecated
public class SetUserUuidCommand extends LongArrayResponse {

    public SetUserUuidCommand(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }

}
