/*
 * A response type over LongArrayResponse; with only one constructor, every instance is built from
 * exactly one AddressedDataUnit.
 */
package untyped;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

/**
 * Adds nothing of its own; the data unit goes straight to LongArrayResponse.
 */
public class GetExperiencesCommand extends LongArrayResponse {

    public GetExperiencesCommand(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }

}
