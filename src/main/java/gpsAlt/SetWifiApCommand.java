/*
 * A response type over LongArrayResponse; its one constructor builds every instance from a single
 * AddressedDataUnit.
 */
package gpsAlt;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

/**
 * Adds nothing of its own; the data unit goes straight to LongArrayResponse.
 */
public class SetWifiApCommand extends LongArrayResponse {

    public SetWifiApCommand(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }

}
