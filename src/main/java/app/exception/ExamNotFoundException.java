/*
 * Signals that an exam was not found, handing the snapshot id, mode code LML and EXAM_NOT_FOUND to
 * ComponentException.
 */
package app.exception;

import app.device.errorcodes.LookupError;
import app.device.errorcodes.ModeCode;
import app.errors.ComponentException;

public class ExamNotFoundException extends ComponentException{

    public ExamNotFoundException(String snapshotUuid, String examUuid) {
        super(snapshotUuid, ModeCode.LML, LookupError.EXAM_NOT_FOUND);
    }
}
