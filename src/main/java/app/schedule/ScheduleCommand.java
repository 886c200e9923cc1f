/*
 * Builds and wraps schedule command packets. Each static factory allocates a CommandPacket sized
 * to its body and writes the CC_SCHEDULE code byte, then a ScheduleOperation byte. SET and EDIT
 * also append a timestamp and a plan UUID, while GET and DELETE carry only the two header bytes.
 * Received packets come in through the public constructor.
 */
package app.schedule;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;
import com.bratetra.lifeblelib.util.Uuid;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ScheduleCommand extends BoundedIntResponse {

    /**
     * Operation selector written as the second byte of every packet these factories build; its
     * byte values run from 0 to 3.
     */
    public enum ScheduleOperation {
        SET((byte) 0),
        GET((byte) 1),
        DELETE((byte) 2),
        EDIT((byte) 3);

        private byte byteValue;
        private static final Map<Byte, ScheduleOperation> lookup = new HashMap<>();

        ScheduleOperation(byte b) {
            byteValue = b;
        }

        static {
            for (ScheduleOperation s : EnumSet.allOf(ScheduleOperation.class)) {
                lookup.put(s.toByte(), s);
            }
        }

        /**
         * Looks the operation up in the map filled by the static block, so an unknown byte returns
         * null.
         */
        public static ScheduleOperation fromByte(byte s) {
            return lookup.get(s);
        }

        public byte toByte() {
            return byteValue;
        }
    }

    public ScheduleCommand(AddressedDataUnit packet) {
        super(packet);
    }

    public static ScheduleCommand newSet(Long unixtime, UUID plan, short txId) {
        // The capacity is 26 bytes: 1 code byte, 1 operation byte, 8 bytes of unixtime from
        // putLong and 16 bytes of UUID. The unixtime must be non-null, because putLong unboxes it.
        CommandPacket p = new CommandPacket(txId, 2 + 8 + 16);
        p.getBuffer().put(CommandCode.CC_SCHEDULE.toByte(false));
        p.getBuffer().put(ScheduleCommand.ScheduleOperation.SET.toByte());
        p.getBuffer().putLong(unixtime);
        p.getBuffer().put(Uuid.toBytes(plan));
        return new ScheduleCommand(p);
    }

    public static ScheduleCommand newGet(short txId) {
        // Only the code byte and the operation byte are written, so the capacity is 2.
        CommandPacket p = new CommandPacket(txId, 2);
        p.getBuffer().put(CommandCode.CC_SCHEDULE.toByte(false));
        p.getBuffer().put(ScheduleCommand.ScheduleOperation.GET.toByte());
        return new ScheduleCommand(p);
    }

    public static ScheduleCommand newEdit(Long unixtime, UUID plan, short txId) {
        // Uses the same 26-byte layout as newSet and differs only in the EDIT operation byte.
        CommandPacket p = new CommandPacket(txId, 2 + 8 + 16);
        p.getBuffer().put(CommandCode.CC_SCHEDULE.toByte(false));
        p.getBuffer().put(ScheduleCommand.ScheduleOperation.EDIT.toByte());
        p.getBuffer().putLong(unixtime);
        p.getBuffer().put(Uuid.toBytes(plan));
        return new ScheduleCommand(p);
    }

    public static ScheduleCommand newDelete(short txId) {
        CommandPacket p = new CommandPacket(txId, 2);
        p.getBuffer().put(CommandCode.CC_SCHEDULE.toByte(false));
        p.getBuffer().put(ScheduleCommand.ScheduleOperation.DELETE.toByte());
        return new ScheduleCommand(p);
    }
}
