/*
 * Builds the keep-alive streaming command carrying a JSON config, or wraps a received addressed
 * data unit instead.
 */
package app.ble.cmd.keepalive;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;
import app.ble.core.model.keepalive.KeepAliveConfig;

public class KeepAliveCommand extends BoundedIntResponse {

    public KeepAliveCommand(AddressedDataUnit aduResponseFrame)
    {
        super(aduResponseFrame);
    }
    /**
     * CommandCode.CC_KEEP_ALIVE_STREAMING command with a length-prefixed JSON config
     */
    public KeepAliveCommand(short uncounter, KeepAliveConfig aJsonConfig)
    {
        // Capacity is the code byte plus a four-byte length plus getByteSize(); a 20-byte config
        // gives 25 bytes.
        super(new CommandPacket(uncounter, (1+4+aJsonConfig.getByteSize())));
        getPacket().getBuffer().put((CommandCode.CC_KEEP_ALIVE_STREAMING).toByte(false));
        // The length field comes from getByteSize() and is written before the JSON bytes it
        // describes.
        getPacket().getBuffer().putInt(aJsonConfig.getByteSize());
        // String.getBytes() encodes with the platform default charset.
        getPacket().getBuffer().put(aJsonConfig.getJsonConfig().getBytes());
    }

}
