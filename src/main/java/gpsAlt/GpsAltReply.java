package gpsAlt;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Adds nothing of its own; the data unit goes straight to BoundedIntResponse.
 */
public class GpsAltReply extends BoundedIntResponse {

    public GpsAltReply(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }

}
