/*
 * Wraps a received unit so connect replies can be read as long arrays.
 */
package app.protocol.wificonnect;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

public class WifiConnectLongResponse extends LongArrayResponse {
    public WifiConnectLongResponse(AddressedDataUnit adu) {
        super(adu);
    }
}
