/*
 * Error for a rejected value, carrying the caller's message and the protocol's invalid-value code.
 */
package app.protocol.errors;

import app.device.errorcodes.ModeCode;
import app.device.errorcodes.ProtocolError;
import app.errors.ComponentException;

public class InvalidValueException extends ComponentException {

    public InvalidValueException(String message) {
        super(message, ModeCode.LBL, ProtocolError.INVALID_VALUE);
    }
}
