/*
 * Base for the protocol messages here, adding a reader for four-byte lengths that must stay within
 * 0 to 32767.
 */
package app.protocol.response;

import app.packet.PacketHolder;
import app.protocol.errors.InvalidLengthException;
import app.serial.AddressedDataUnit;

import java.nio.ByteBuffer;

public abstract class BoundedIntResponse extends PacketHolder {
    protected BoundedIntResponse(AddressedDataUnit adu) {
        super(adu);
    }

    public int readBoundedInt(ByteBuffer buffer) throws InvalidLengthException {
        int len = buffer.getInt();
        // For example 32767 passes, while -1 or 40000 throws an InvalidLengthException holding the
        // value read.
        if (len >=0 && len <= 0x7FFF) {
            return len;
        } else {
            throw new InvalidLengthException(len);
        }
    }
}
