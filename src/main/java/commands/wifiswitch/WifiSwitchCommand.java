/*
 * Builds a two-byte command of the CC_WIFI_SWITCH code followed by 1 to enable or 0 to disable, or
 * wraps a received AddressedDataUnit as one.
 */
package commands.wifiswitch;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class WifiSwitchCommand extends BoundedIntResponse {

    public WifiSwitchCommand(AddressedDataUnit command)
    {
        super(command);
    }

    public WifiSwitchCommand(boolean enabled, short id)
    {
        super(new CommandPacket(id, 1+1));
        this.getPacket().getBuffer().put(CommandCode.CC_WIFI_SWITCH.toByte(false));
        this.getPacket().getBuffer().put((byte)(enabled ? 1 : 0));
    }
}
