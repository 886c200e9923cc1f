/*
 * Either wraps a received data unit or builds an outgoing start-streaming packet whose payload
 * carries a JSON configuration after its length.
 */
package app.ble.command.streaming;

import app.ble.command3.CommandPacket;
import app.ble.core.model.streaming.ConfigPayload;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

public class StreamDataCommand extends BoundedIntResponse {

    public StreamDataCommand(AddressedDataUnit pdu) {
        super(pdu);
    }

    public StreamDataCommand(short commandCounter, ConfigPayload configPayload) {
        // The size is the command code byte, a four-byte length and the configuration bytes, so a
        // 200-byte configuration gives 205.
        super(new CommandPacket(commandCounter, 1 + 4 + configPayload.getByteSize()));
        getPacket().getBuffer().put(CommandCode.CC_START_STREAMING.toByte(false));
        getPacket().getBuffer().putInt(configPayload.getByteSize());
        getPacket().getBuffer().put(configPayload.getJsonConfig().getBytes());
    }
}
