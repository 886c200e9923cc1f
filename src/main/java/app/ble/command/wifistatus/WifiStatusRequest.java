/*
 * Wraps a received Wi-Fi status request as a long-array response without parsing it.
 */
package app.ble.command.wifistatus;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

public class WifiStatusRequest extends LongArrayResponse {

    public WifiStatusRequest(AddressedDataUnit pdu) {
        super(pdu);
    }
}
