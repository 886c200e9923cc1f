/*
 * Reads a count-prefixed array of longs from the packet's payload, for the reply classes that
 * extend it.
 */
package app.protocol.response;

import app.ble.command3.CommandPacket;
import app.serial.AddressedDataUnit;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public abstract class LongArrayResponse extends BoundedIntResponse {

    protected LongArrayResponse(AddressedDataUnit adu) {
        super(adu);
    }

    public long[] readLongArray() {
        ByteBuffer buffer = ((CommandPacket) getPacket()).getPayload();

        final int size = buffer.getInt();
        // The count must fit the bytes left; with 20 remaining at most 2 longs fit, so a bad count
        // fails before any array is allocated.
        if (size < 0 || size > buffer.remaining() / Long.BYTES) {
            throw new BufferUnderflowException();
        }
        final long[] l = new long[size];
        for (int ix = 0; ix < size; ix++) {
            l[ix] = buffer.getLong();
        }
        return l;
    }
}
