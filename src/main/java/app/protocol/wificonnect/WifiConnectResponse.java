/*
 * Wraps a received connect reply so it can use the inherited bounded int reader.
 */
package app.protocol.wificonnect;

import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class WifiConnectResponse extends BoundedIntResponse {
    public WifiConnectResponse(AddressedDataUnit adu) {
        super(adu);
    }
}
