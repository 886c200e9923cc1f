/*
 * Either wraps a received addressed data unit or builds a keep-alive streaming packet with no
 * payload.
 */
package app.ble.cmd.keepalive;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class KeepAliveRequest extends BoundedIntResponse {
    public KeepAliveRequest(AddressedDataUnit aduResponse)
    {
        super(aduResponse);
    }

    /**
     * CommandCode.CC_KEEP_ALIVE_STREAMING command without payload
     */
    public KeepAliveRequest(short uncounter)
    {
        // Only the command code is written, unlike KeepAliveCommand, which appends a length and a
        // JSON config.
        super(new CommandPacket(uncounter, 1));
        getPacket().getBuffer().put((CommandCode.CC_KEEP_ALIVE_STREAMING).toByte(false));
    }
}
