package serializa.ble.stream;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

import app.ble.SerializaBleClient;
import serializa.ble.constants.BleConstants;
import serializa.ble.listener.ChannelControl;

/**
 * Stand-in for the serializa BLE library's output stream: each write is cut into chunks of the
 * packet size (MTU - 3 once the MTU is known, 20 before), each chunk is written to the peer through
 * SerializaBleClient and the next one waits for the peer's acknowledgement. Writes also wait while
 * the channel is suspended (a read from the peer in progress). One write runs at a time, so the
 * chunks of two frames never mix.
 */
public class BleOutputStream extends OutputStream implements ChannelControl {

    private static final long WAIT_MILLIS = 3000L;

    private final BleConstants.Role role;
    private int packetSize = 20;
    private boolean suspended;
    private boolean acknowledged;
    private final Object lock = new Object();

    public BleOutputStream(BleConstants.Role role) {
        this.role = role;
    }

    @Override
    public void write(int b) throws IOException {
        write(new byte[]{(byte) b}, 0, 1);
    }

    @Override
    public synchronized void write(byte[] data, int offset, int length) throws IOException {
        int position = offset;
        while (position < offset + length) {
            byte[] chunk;
            synchronized (lock) {
                await(false);
                chunk = Arrays.copyOfRange(data, position, Math.min(position + packetSize, offset + length));
                acknowledged = false;
            }
            if (!SerializaBleClient.getInstance().write(chunk)) {
                throw new IOException(role + ": chunk not written");
            }
            synchronized (lock) {
                await(true);
            }
            position += chunk.length;
        }
    }

    /** Waits, holding lock, for the acknowledgement (forAck) or for the end of a suspension. */
    private void await(boolean forAck) throws IOException {
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        while (forAck ? !acknowledged : suspended) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) {
                throw new IOException(role + (forAck ? ": no acknowledgement" : ": channel suspended"));
            }
            try {
                lock.wait(left);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IOException(role + ": interrupted", e);
            }
        }
    }

    @Override
    public void setSuspended(boolean suspended) {
        synchronized (lock) {
            this.suspended = suspended;
            lock.notifyAll();
        }
    }

    @Override
    public void acknowledge(boolean acknowledged) {
        synchronized (lock) {
            this.acknowledged = acknowledged;
            lock.notifyAll();
        }
    }

    @Override
    public void setPacketSize(int packetSize) {
        synchronized (lock) {
            this.packetSize = packetSize;
        }
    }
}
