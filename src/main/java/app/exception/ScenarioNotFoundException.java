/*
 * Signals that a scenario was not found, handing the snapshot id, mode code LML and
 * SCENARIO_NOT_FOUND to ComponentException.
 */
package app.exception;

import app.device.errorcodes.LookupError;
import app.device.errorcodes.ModeCode;
import app.errors.ComponentException;

public class ScenarioNotFoundException extends ComponentException {

    public ScenarioNotFoundException(String snapshotUuid, String scenarioUuid) {
        super(snapshotUuid, ModeCode.LML, LookupError.SCENARIO_NOT_FOUND);
    }
}
