/*
 * Builds the Wi-Fi scan request whose packet holds only the one-byte CC_WIFI_SCAN code, or wraps a
 * received AddressedDataUnit as such a command.
 */
package commands.wifiscan;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class WifiScanCommand extends BoundedIntResponse {

    public WifiScanCommand(AddressedDataUnit command)
    {
        super(command);
    }

    public WifiScanCommand(short id)
    {
        super(new CommandPacket(id, 1));
        this.getPacket().getBuffer().put(CommandCode.CC_WIFI_SCAN.toByte(false));
    }
}
