/*
 * Wraps the data unit as a BoundedIntResponse. Its static block runs once, when the class is
 * initialized, and obtains an SLF4J logger for the class without storing it.
 */
package legacySession;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;
import org.slf4j.LoggerFactory;

/**
 * Deprecated; apart from the static block, it only passes the data unit on.
 */
@Deprecated
public class SetUserUuidReply extends BoundedIntResponse {
    static {
        LoggerFactory.getLogger(SetUserUuidReply.class);
    }

    public SetUserUuidReply(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }

}
