/*
 * Wraps a received unit, or builds a one-byte packet carrying the set-config command code, the
 * same code SetConfig writes first.
 */
package app.protocol.config;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class SetConfigResponse extends BoundedIntResponse{
    public SetConfigResponse(AddressedDataUnit adu) {
        super(adu);
    }

    public SetConfigResponse(short seq) {
        super(new CommandPacket(seq, 1));

        getPacket().getBuffer().put(CommandCode.CC_SET_CONFIG.toByte(false));
    }
}
