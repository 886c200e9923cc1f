/*
 * Reports a requested length above Short.MAX_VALUE, tagged with LPL and DATA_UNIT_OVERFLOW; for
 * example, 40000 yields "Requested 40000 but max is 32767".
 */
package app.error;

import app.device.errorcodes.ModeCode;
import app.device.errorcodes.SerialError;
import app.errors.ComponentException;

public class OverflowException extends ComponentException {
    public OverflowException(int length) {
        super("Requested " + length + " but max is " + Short.MAX_VALUE, ModeCode.LPL,
                SerialError.DATA_UNIT_OVERFLOW);
    }
}
