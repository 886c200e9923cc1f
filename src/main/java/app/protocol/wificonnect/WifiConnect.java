/*
 * Builds a connect request of the command byte, a length-prefixed SSID and, only when a password
 * is given, a length-prefixed password; or wraps a received unit.
 */
package app.protocol.wificonnect;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class WifiConnect extends BoundedIntResponse {

    public WifiConnect(AddressedDataUnit adu) {
        super(adu);
    }

    public WifiConnect(String ssid, String password, short seq) {
        // For a four-byte SSID and a seven-byte password this gives 4 + 5 + 7 + 4 = 20; a null
        // password drops both its length and its bytes.
        super(new CommandPacket(seq, ssid.getBytes().length + 5 +
                (password != null ? password.getBytes().length + 4 : 0)));
        final byte[] ssidBytes = ssid.getBytes();

        getPacket().getBuffer().put(CommandCode.CC_WIFI_CONNECT.toByte(false));

        getPacket().getBuffer().putInt(ssidBytes.length);
        getPacket().getBuffer().put(ssidBytes);

        if (password != null) {
            final byte[] passwordBytes = password.getBytes();
            getPacket().getBuffer().putInt(passwordBytes.length);
            getPacket().getBuffer().put(passwordBytes);
        }
    }
}
