/*
 * Signals that a sensor model was not found, handing the snapshot id, mode code LML and
 * SENSOR_MODEL_NOT_FOUND to ComponentException.
 */
package app.exception;

import app.device.errorcodes.LookupError;
import app.device.errorcodes.ModeCode;
import app.errors.ComponentException;

public class SensorModelNotFoundException extends ComponentException {

    public SensorModelNotFoundException(String snapshotUuid, short modelId) {
        super(snapshotUuid, ModeCode.LML, LookupError.SENSOR_MODEL_NOT_FOUND);
    }
}
