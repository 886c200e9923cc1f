/*
 * Jackson writes the public readings list under the key readings; toJson adds nothing to
 * getJsonConfig and shares its handling of a failed serialisation.
 */
package app.ble.core.model.bloodpressure;

import app.ble.core.model.JsonPayload;
import app.reading.bp.BloodPressure;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Blood pressure readings sent to the logger as JSON.
 */
public class BloodPressureReading extends JsonPayload {
    @JsonProperty
    public List<BloodPressure> readings;

    public BloodPressureReading(List<BloodPressure> readings) {
        this.readings = readings;
    }

    public String toJson() {
        return getJsonConfig();
    }
}
