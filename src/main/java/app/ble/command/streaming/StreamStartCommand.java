/*
 * Either wraps a received data unit or builds a one-byte start-streaming packet that holds only
 * the command code and no configuration.
 */
package app.ble.command.streaming;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class StreamStartCommand extends BoundedIntResponse {
    public StreamStartCommand(AddressedDataUnit pdu) {
        super(pdu);
    }

    public StreamStartCommand(short commandCounter){
        super(new CommandPacket(commandCounter, 1));
        getPacket().getBuffer().put(CommandCode.CC_START_STREAMING.toByte(false));
    }
}
