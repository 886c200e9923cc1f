/*
 * Decodes an upload event payload made of two status bytes: byte 0 maps to UploadStatus and byte 1
 * to UploadTrigger. Each enum keeps a static byte-to-constant map, built once from all of its
 * constants, so decoding a byte takes a single map lookup.
 */
package app.upload;

import app.ble.command3.CommandPacket;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public class UploadEventReader extends BoundedIntResponse {

    /**
     * Values 0x00 to 0x02, read from payload byte 0 by getUploadStatus.
     */
    public enum UploadStatus {
        STOP((byte) 0x00),
        START((byte) 0x01),
        COMPLETE((byte) 0x02);

        private byte byteValue;
        private static final Map<Byte, UploadStatus> lookup = new HashMap<>();

        UploadStatus(byte b) {
            byteValue = b;
        }

        static {
            for (UploadStatus us : EnumSet.allOf(UploadStatus.class)) {
                lookup.put(us.toByte(), us);
            }
        }

        /**
         * Returns null for any byte outside the range 0x00 to 0x02.
         */
        public static UploadStatus fromByte(byte b) {
            return lookup.get(b);
        }

        public byte toByte() {
            return byteValue;
        }
    }

    /**
     * Values 0x00 to 0x03, read from payload byte 1 by getTrigger.
     */
    public enum UploadTrigger {
        NONE((byte) 0x00),
        USER((byte) 0x01),
        AUTO((byte) 0x02),
        INSTANT((byte) 0x03);

        private byte byteValue;
        private static final Map<Byte, UploadTrigger> lookup = new HashMap<>();

        UploadTrigger(byte b) {
            byteValue = b;
        }

        static {
            for (UploadTrigger us : EnumSet.allOf(UploadTrigger.class)) {
                lookup.put(us.toByte(), us);
            }
        }

        /**
         * Returns null for a byte with no matching constant, such as 0x04.
         */
        public static UploadTrigger fromByte(byte b) {
            return lookup.get(b);
        }

        public byte toByte() {
            return byteValue;
        }
    }

    public UploadEventReader(AddressedDataUnit packet) {
        super(packet);
    }

    /**
     * Maps the status byte through UploadStatus.fromByte, so an unknown value returns null rather
     * than throwing.
     */
    public UploadStatus getUploadStatus() {
        ByteBuffer buffer = ((CommandPacket)getPacket()).getPayload();
        byte byte0 = buffer.get();
        return UploadStatus.fromByte(byte0);
    }

    public UploadTrigger getTrigger() {
        ByteBuffer buffer = ((CommandPacket)getPacket()).getPayload();
        // Skip the status byte
        ((Buffer) buffer).position(1);
        // Reads payload byte 1, and an unknown trigger value comes back as null.
        byte byte0 = buffer.get();
        return UploadTrigger.fromByte(byte0);
    }
}
