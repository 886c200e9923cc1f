/*
 * A response type over BoundedIntResponse; with only one constructor, every instance is built from
 * exactly one AddressedDataUnit.
 */
package gpsAlt;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Adds nothing of its own; the data unit goes straight to BoundedIntResponse.
 */
public class SetWifiApResponse extends BoundedIntResponse {

    public SetWifiApResponse(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }

}
