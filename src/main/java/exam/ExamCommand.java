package exam;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

/**
 * Adds nothing of its own; the data unit goes straight to LongArrayResponse.
 */
public class ExamCommand extends LongArrayResponse {

    public ExamCommand(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }
}
