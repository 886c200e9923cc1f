/*
 * Signals that a default value lookup failed, passing the default value id, mode code LML and
 * DEFAULT_VALUE_NOT_FOUND to ComponentException.
 */
package app.exception;

import app.device.errorcodes.LookupError;
import app.device.errorcodes.ModeCode;
import app.errors.ComponentException;

public class DefaultValueNotFoundException extends ComponentException {

    public DefaultValueNotFoundException(String defaultValId, short defaultValType) {
        super(defaultValId, ModeCode.LML, LookupError.DEFAULT_VALUE_NOT_FOUND);
    }
}
