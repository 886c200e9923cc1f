/*
 * Signals a missing default value for a discrete parameter, handing the given id, mode code LML
 * and lookup error DEFAULT_VALUE_NOT_FOUND to ComponentException.
 */
package app.exception;

import app.device.errorcodes.LookupError;
import app.device.errorcodes.ModeCode;
import app.errors.ComponentException;
import com.bratetra.lifemanifestlib.model.ssn.DiscreteParameter;

public class DiscreteDefaultValueException extends ComponentException {

    public DiscreteDefaultValueException(String discreteDefaultValId, DiscreteParameter discrete) {
        super(discreteDefaultValId, ModeCode.LML, LookupError.DEFAULT_VALUE_NOT_FOUND);
    }
}
