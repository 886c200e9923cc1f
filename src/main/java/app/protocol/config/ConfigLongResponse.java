/*
 * Wraps a received unit so config replies can be read as long arrays.
 */
package app.protocol.config;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

public class ConfigLongResponse extends LongArrayResponse {
    public ConfigLongResponse(AddressedDataUnit adu) {
        super(adu);
    }
}
