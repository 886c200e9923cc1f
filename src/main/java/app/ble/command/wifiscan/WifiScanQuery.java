/*
 * Either wraps a received data unit or builds a one-byte query for Wi-Fi scan results that holds
 * only the command code.
 */
package app.ble.command.wifiscan;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class WifiScanQuery extends BoundedIntResponse {
    public WifiScanQuery(AddressedDataUnit pdu) {
        super(pdu);
    }

    public WifiScanQuery(short commandCounter){
        super(new CommandPacket(commandCounter, 1));
        getPacket().getBuffer().put(CommandCode.CC_GET_WIFI_SCAN_RESULT.toByte(false));
    }
}
