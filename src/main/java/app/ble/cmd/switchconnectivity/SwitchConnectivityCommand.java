/*
 * Builds the mobile-connectivity switch command with an on/off flag, or wraps a received addressed
 * data unit.
 */
package app.ble.cmd.switchconnectivity;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class SwitchConnectivityCommand extends BoundedIntResponse {

    public SwitchConnectivityCommand(AddressedDataUnit aduResponseFrame)
    {
        super(aduResponseFrame);
    }
    /**
     * CommandCode.CC_SWITCH_MOBILE_CONNECTIVITY command, followed by one on/off byte
     */
    public SwitchConnectivityCommand(boolean active, short uncounter)
    {
        super(new CommandPacket(uncounter, 1 +1));
        getPacket().getBuffer().put((CommandCode.CC_SWITCH_MOBILE_CONNECTIVITY).toByte(false));
        // The flag is sent as one byte, 1 for active and 0 otherwise, and fills the second of the
        // two reserved bytes.
        getPacket().getBuffer().put(active ? (byte)1 : (byte)0);
    }
}
