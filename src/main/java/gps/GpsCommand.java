/*
 * Wraps a received addressed data unit as a long-array response, adding nothing.
 */
package gps;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

public class GpsCommand extends LongArrayResponse {

    public GpsCommand(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }

}
