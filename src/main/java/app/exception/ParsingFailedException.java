/*
 * Signals that parsing failed, handing the given type text, mode code LML and PARSING_FAILED to
 * ComponentException.
 */
package app.exception;

import app.device.errorcodes.LookupError;
import app.device.errorcodes.ModeCode;
import app.errors.ComponentException;

public class ParsingFailedException extends ComponentException {

    public ParsingFailedException(String type) {
        super(type, ModeCode.LML, LookupError.PARSING_FAILED);
    }
}
