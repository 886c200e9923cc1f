/*
 * Signals that a garment serial number was not found, handing the snapshot id, mode code LML and
 * GARMENT_NOT_FOUND to ComponentException.
 */
package app.exception;

import app.device.errorcodes.LookupError;
import app.device.errorcodes.ModeCode;
import app.errors.ComponentException;

public class GarmentNotFoundException extends ComponentException {

    public GarmentNotFoundException(String snapshotUuid, long garmentSerialNumber) {
        super(snapshotUuid, ModeCode.LML, LookupError.GARMENT_NOT_FOUND);
    }
}
