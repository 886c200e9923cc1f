/*
 * Wraps a received unit so disconnect replies can be read as long arrays.
 */
package app.protocol.wifidisconnect;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

public class WifiDisconnectLongResponse extends LongArrayResponse {
    public WifiDisconnectLongResponse(AddressedDataUnit adu) {
        super(adu);
    }
}
