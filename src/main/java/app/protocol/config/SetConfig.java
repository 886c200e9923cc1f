/*
 * Builds a set-config packet of the command byte, a four-byte length from the config's byte size
 * and the config's JSON bytes, or wraps a received unit.
 */
package app.protocol.config;

import app.ble.command3.CommandPacket;
import app.config.AppConfig;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class SetConfig extends BoundedIntResponse {

    public SetConfig(AddressedDataUnit adu) {
        super(adu);
    }

    public SetConfig(short seq,
                           AppConfig config) {
        // The 5 adds room for the command byte and the four-byte length field.
        super(new CommandPacket(seq, config.getByteSize() + 5));

        getPacket().getBuffer().put(CommandCode.CC_SET_CONFIG.toByte(false));

        getPacket().getBuffer().putInt(config.getByteSize());

        getPacket().getBuffer().put(config.getJsonConfig().getBytes());
    }
}
