/*
 * Wraps a received unit or builds a one-byte packet holding just the disconnect command byte,
 * which is why the size passed is 1.
 */
package app.protocol.wifidisconnect;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Intent to force a WiFi disconnection.
 *
 */

public class WifiDisconnect extends BoundedIntResponse {

    public WifiDisconnect(AddressedDataUnit adu) {
        super(adu);
    }

    public WifiDisconnect(short seq) {
        super(new CommandPacket(seq, 1));

        getPacket().getBuffer().put(CommandCode.CC_WIFI_DISCONNECT.toByte(false));

    }
}
