/*
 * Wraps an addressed frame and exposes its data after the first byte as a fresh buffer.
 */
package app.ble.command3;

import app.serial.AddressedDataUnit;

import java.nio.ByteBuffer;

public class CommandPacket extends AddressedDataUnit {
    public CommandPacket(short address,int size) {
        super(address,size);
    }

    /**
     * Skips data byte 0, so five data bytes give a four-byte buffer.
     */
    public ByteBuffer getPayload() {
        int size = getData().length - 1;
        byte[] payload = new byte[size];
        System.arraycopy(getData(),1,payload,0,size);
        return ByteBuffer.wrap(payload);
    }



    public CommandPacket(AddressedDataUnit frame) {
        super(frame.getAddress(),frame.getData());
    }
}
