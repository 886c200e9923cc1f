/*
 * Wraps a received unit so blood pressure replies can be read as a long array.
 */
package app.protocol.bloodpressure;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

public class BloodPressureLongResponse extends LongArrayResponse {
    public BloodPressureLongResponse(AddressedDataUnit addressedDataUnit) {
        super(addressedDataUnit);
    }
}
