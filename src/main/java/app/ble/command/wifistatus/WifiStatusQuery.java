/*
 * Either wraps a received data unit or builds a one-byte Wi-Fi status query that holds only the
 * command code.
 */
package app.ble.command.wifistatus;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class WifiStatusQuery extends BoundedIntResponse {
    public WifiStatusQuery(AddressedDataUnit pdu) {
        super(pdu);
    }

    public WifiStatusQuery(short commandCounter) {
        super(new CommandPacket(commandCounter, 1));
        getPacket().getBuffer().put(CommandCode.CC_GET_WIFI_STATUS.toByte(false));
    }
}
