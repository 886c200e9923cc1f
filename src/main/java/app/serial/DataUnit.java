/*
 * Holds a frame's bytes in a ByteBuffer with the connection's byte order, and reads the command
 * code and reply flag from the first byte.
 */
package app.serial;

import app.error.OverflowException;
import app.stats.HexFormat;
import java.nio.ByteBuffer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class DataUnit {

    private static final Logger LOG = LoggerFactory.getLogger(DataUnit.class);
    protected ByteBuffer buffer;

    DataUnit(int size) {
        // Sizes above 32767 are logged and clamped, so 40000 allocates 32767 bytes.
        if (size > 32767) {
            LOG.error("", new OverflowException(size));
            size = 32767;
        }
        buffer = ByteBuffer.allocate(size);
        buffer.order(SerialConnection.BYTE_ORDER);
    }

    public byte[] getData() {
        // Returns the buffer's backing array, so writes to it show in the buffer.
        return buffer.array();
    }

    public byte getCommandCode() {
        // Keeps the low seven bits, so a first byte of 0x85 gives 0x05.
        return (byte) (buffer.get(0) & (byte) 0x7f);
    }

    public ByteBuffer getBuffer() {
        return buffer;
    }

    // true when the high bit of the first byte is set
    public boolean isReply() {
        // The mask keeps only bit 7, and as a signed byte 0x80 is -128.
        return ((byte) (buffer.get(0) & ~0x7f)) < 0;
    }

    @Override
    public String toString() {
        return "DataUnit{" + "data=" + HexFormat.toHex(buffer.array()) + '}';
    }

    DataUnit(byte[] data) {
        buffer = ByteBuffer.wrap(data);
        buffer.order(SerialConnection.BYTE_ORDER);
    }

    public void onSent(long systemCurrentTimeMillis) {

    }

    public void onReceived(long timestamp) {

    }
}
