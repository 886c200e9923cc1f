package gpsAlt;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Adds nothing of its own; the data unit goes straight to BoundedIntResponse.
 */
public class GpsAltResponse extends BoundedIntResponse {

    public GpsAltResponse(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }

}
