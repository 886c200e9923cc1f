/*
 * A response type over LongArrayResponse; its one constructor builds every instance from a single
 * AddressedDataUnit.
 */
package belbeVik;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

/**
 * Adds nothing of its own; the data unit goes straight to LongArrayResponse.
 */
public class StartExamFrame extends LongArrayResponse {

    public StartExamFrame(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }

}
