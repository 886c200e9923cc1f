/*
 * Wraps an uncaught serial-writer failure as a ComponentException tagged LPL and
 * SERIAL_WRITER_UNCAUGHT, keeping the original exception as its cause.
 */
package app.error;

import app.device.errorcodes.ModeCode;
import app.device.errorcodes.SerialError;
import app.errors.ComponentException;

public class WriterException extends ComponentException {
    public WriterException(String logMessage, Throwable cause) {
        super(logMessage, ModeCode.LPL, SerialError.SERIAL_WRITER_UNCAUGHT);
        initCause(cause);
    }
}
