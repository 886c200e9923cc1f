/*
 * Passes a received addressed data unit straight to LongArrayResponse and adds no behaviour of its
 * own.
 */
package app.scenarios;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

public class ScenarioAck extends LongArrayResponse {
    public ScenarioAck(AddressedDataUnit addressedDataUnit) {
        super(addressedDataUnit);
    }
}
