/*
 * Wraps a received unit, or builds a one-byte packet holding the same single disconnect command
 * byte that WifiDisconnect writes, so the size passed is 1.
 */
package app.protocol.wifidisconnect;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

/**
 * Response to force a WiFi disconnection.
 *
 */

public class WifiDisconnectResponse extends BoundedIntResponse {

    public WifiDisconnectResponse(AddressedDataUnit adu) {
        super(adu);
    }

    public WifiDisconnectResponse(short seq) {
        super(new CommandPacket(seq, 1));

        getPacket().getBuffer().put(CommandCode.CC_WIFI_DISCONNECT.toByte(false));

    }
}
