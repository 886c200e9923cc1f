/*
 * Error for a rejected length, carrying the requested length in its message and the protocol's
 * invalid-length code.
 */
package app.protocol.errors;

import app.device.errorcodes.ModeCode;
import app.device.errorcodes.ProtocolError;
import app.errors.ComponentException;

public class InvalidLengthException extends ComponentException {

    public InvalidLengthException(int length) {
        super("Requested " + length, ModeCode.LBL, ProtocolError.INVALID_LENGTH);
    }
}
