/*
 * Error for a wait that ran out, carrying the caller's message and the protocol's timeout code.
 */
package app.protocol.errors;

import app.device.errorcodes.ModeCode;
import app.device.errorcodes.ProtocolError;
import app.errors.ComponentException;

public class TimeoutException extends ComponentException {

    public TimeoutException(String message) {
        super(message, ModeCode.LBL, ProtocolError.TIMEOUT);
    }
}
