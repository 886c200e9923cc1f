/*
 * Collects readings for a BloodPressureReading, starting from an empty list. setReadings keeps the
 * given list itself and build hands it on, so later changes to that list show in built readings.
 */
package app.core.protocol.data.reading.builder;

import app.ble.core.model.bloodpressure.BloodPressureReading;
import app.reading.bp.BloodPressure;

import java.util.ArrayList;
import java.util.List;

public class BloodPressureReadingBuilder {
    private List<BloodPressure> readings = new ArrayList<>();

    public BloodPressureReadingBuilder setReadings(List<BloodPressure> readings) {
        this.readings = readings;
        return this;
    }

    public BloodPressureReading build() {
        return new BloodPressureReading(readings);
    }
}
