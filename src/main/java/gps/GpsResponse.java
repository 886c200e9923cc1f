/*
 * Wraps a received addressed data unit as a bounded-int response, adding nothing.
 */
package gps;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class GpsResponse extends BoundedIntResponse {

    public GpsResponse(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }

}
