package gpsAlt;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

/**
 * Adds nothing of its own; the data unit goes straight to LongArrayResponse.
 */
public class GpsAltCommand extends LongArrayResponse {

    public GpsAltCommand(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }

}
