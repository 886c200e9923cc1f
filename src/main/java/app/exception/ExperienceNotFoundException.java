/*
 * Signals that an experience was not found, handing the snapshot id, mode code LML and
 * EXPERIENCE_NOT_FOUND to ComponentException.
 */
package app.exception;

import app.device.errorcodes.LookupError;
import app.device.errorcodes.ModeCode;
import app.errors.ComponentException;

public class ExperienceNotFoundException extends ComponentException {

    public ExperienceNotFoundException(String snapshotUuid, String experienceUuid) {
        super(snapshotUuid, ModeCode.LML, LookupError.EXPERIENCE_NOT_FOUND);
    }
}
