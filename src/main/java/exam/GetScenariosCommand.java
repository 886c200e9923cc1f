/*
 * A response type over LongArrayResponse; its one constructor builds every instance from a single
 * AddressedDataUnit.
 */
package exam;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

/**
 * Adds nothing of its own; the data unit goes straight to LongArrayResponse.
 */
public class GetScenariosCommand extends LongArrayResponse {

    public GetScenariosCommand(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }
}
