package serializa.ble.stream;

import java.io.InputStream;
import java.io.InterruptedIOException;
import java.util.concurrent.LinkedBlockingQueue;

import serializa.ble.constants.BleConstants;
import serializa.ble.listener.PacketListener;

/**
 * Stand-in for the serializa BLE library's input stream: the chunks handed to onData (what was
 * read from the peer) are read back in order. A read blocks until a chunk is there; an interrupt
 * ends it with InterruptedIOException.
 */
public class BleInputStream extends InputStream implements PacketListener {

    private final BleConstants.Role role;
    private final LinkedBlockingQueue<byte[]> chunks = new LinkedBlockingQueue<>();
    private byte[] current = new byte[0];
    private int position;

    public BleInputStream(BleConstants.Role role) {
        this.role = role;
    }

    @Override
    public void onData(byte[] data) {
        if (data != null && data.length > 0) {
            chunks.offer(data.clone());
        }
    }

    @Override
    public int read() throws InterruptedIOException {
        byte[] one = new byte[1];
        read(one, 0, 1);
        return one[0] & 0xFF;
    }

    @Override
    public synchronized int read(byte[] buffer, int offset, int length) throws InterruptedIOException {
        if (length == 0) {
            return 0;
        }
        if (position == current.length) {
            try {
                current = chunks.take();
            } catch (InterruptedException e) {
                throw new InterruptedIOException(role + " input interrupted");
            }
            position = 0;
        }
        int count = Math.min(length, current.length - position);
        System.arraycopy(current, position, buffer, offset, count);
        position += count;
        return count;
    }

    @Override
    public synchronized int available() {
        return current.length - position;
    }
}
