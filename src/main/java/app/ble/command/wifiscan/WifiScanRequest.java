/*
 * Wraps a received Wi-Fi scan request as a long-array response without parsing it.
 */
package app.ble.command.wifiscan;

import app.protocol.response.LongArrayResponse;
import app.serial.AddressedDataUnit;

public class WifiScanRequest extends LongArrayResponse {
    public WifiScanRequest(AddressedDataUnit pdu) {
        super(pdu);
    }
}
