package app.ble.core.model.bloodpressure;

import app.reading.bp.BloodPressure;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

/**
 * Blood pressure readings sent to the logger as JSON.
 */
public class BloodPressureReading {
    @JsonProperty
    public List<BloodPressure> readings;

    public BloodPressureReading(List<BloodPressure> readings) {
        this.readings = readings;
    }

    @JsonIgnore
    public int getByteSize() {
        return toJson().getBytes().length;
    }

    public String toJson() {
        try {
            return new ObjectMapper().writeValueAsString(this);
        } catch (Exception e) {
            return "";
        }
    }
}
