/*
 * A timestamped reading with two integer values, written to JSON under the keys timestamp,
 * diastolic and systolic.
 */
package app.reading.bp;

import com.fasterxml.jackson.annotation.JsonProperty;

import app.reading.Reading;

public class BloodPressure extends Reading {
    @JsonProperty
    Integer diastolic;
    @JsonProperty
    Integer systolic;

    /**
     * Used by Jackson: starts the timestamp at 0 before the input overwrites it.
     */
    private BloodPressure(){
        super(0L);
    }

    public BloodPressure(Long timestamp, Integer diastolic, Integer systolic) {
        super(timestamp);
        this.diastolic = diastolic;
        this.systolic = systolic;
    }
}
