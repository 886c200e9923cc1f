/*
 * Either wraps a received data unit or builds an outgoing request packet that holds only the
 * get-GPS-status command code.
 */
package gps;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class GpsStatusCommand extends BoundedIntResponse {

    public GpsStatusCommand(AddressedDataUnit dataUnit) {
        super(dataUnit);
    }

    public GpsStatusCommand(short requestCode) {
        // A size of 1 fits only the command byte, and nothing else is written.
        super(new CommandPacket(requestCode, 1));

        getPacket().getBuffer().put(CommandCode.CC_GET_GPS_STATUS.toByte(false));
    }
}
