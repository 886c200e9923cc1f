/*
 * Wraps an uncaught serial-reader failure as a ComponentException tagged LPL and
 * SERIAL_READER_UNCAUGHT, keeping the original exception as its cause.
 */
package app.error;

import app.device.errorcodes.ModeCode;
import app.device.errorcodes.SerialError;
import app.errors.ComponentException;

public class ReaderException extends ComponentException {
    public ReaderException(String logMessage, Throwable cause) {
        super(logMessage, ModeCode.LPL, SerialError.SERIAL_READER_UNCAUGHT);
        initCause(cause);
    }
}
