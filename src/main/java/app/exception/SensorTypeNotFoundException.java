/*
 * Signals that a sensor type was not found, handing the snapshot id, mode code LML and
 * SENSOR_TYPE_NOT_FOUND to ComponentException.
 */
package app.exception;

import app.device.errorcodes.LookupError;
import app.device.errorcodes.ModeCode;
import app.errors.ComponentException;

public class SensorTypeNotFoundException extends ComponentException {

    public SensorTypeNotFoundException(String snapshotUuid, short typeId) {
        super(snapshotUuid, ModeCode.LML, LookupError.SENSOR_TYPE_NOT_FOUND);
    }
}
