/*
 * Signals that the given sn was not found, handing the sensor snapshot id, mode code LML and
 * SN_NOT_FOUND to ComponentException.
 */
package app.exception;

import app.device.errorcodes.LookupError;
import app.device.errorcodes.ModeCode;
import app.errors.ComponentException;

public class SnNotFoundException extends ComponentException {

    public SnNotFoundException(String sensorSnapshotId, long sn) {
        super(sensorSnapshotId, ModeCode.LML, LookupError.SN_NOT_FOUND);
    }
}
