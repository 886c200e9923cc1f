/*
 * Builds or wraps a three-byte user activity command made of the CC_USER_EVENT code, an
 * ActivityType byte and an ActivityPhase byte. The two nested enums map constants to wire bytes
 * and back through static maps, each filled once when its enum is initialised. The received-packet
 * constructor only hands the packet on to BoundedIntResponse.
 */
package app.useractivity;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public class UserActivityEvent extends BoundedIntResponse {

    /**
     * Activity codes 0x00 to 0x0D, one per constant, written as the second command byte.
     */
    public enum ActivityType {
        WALKING((byte) 0x00),
        SLEEP((byte) 0x01),
        EAT((byte) 0x02),
        RUNNING((byte) 0x03),
        STAND((byte) 0x04),
        SIT((byte) 0x05),
        STANDING_QUAD_STRETCH((byte) 0x06),
        LEG_FEMORAL_HAMSTRING((byte) 0x07),
        LEG_SWING((byte) 0x08),
        BUTT_KICK((byte) 0x09),
        HIGH_KNEE((byte) 0x0A),
        CLEAR_ACT((byte) 0x0B),
        START_AUTO_CLASS((byte) 0x0C),
        STOP_AUTO_CLASS((byte) 0x0D);

        private byte byteValue;
        private static final Map<Byte, ActivityType> lookup = new HashMap<>();

        ActivityType(byte b) {
            byteValue = b;
        }

        static {
            for (ActivityType at : EnumSet.allOf(ActivityType.class)) {
                lookup.put(at.toByte(), at);
            }
        }

        /**
         * A plain map lookup, so bytes above 0x0D and negative bytes return null.
         */
        public static ActivityType fromByte(byte c) {
            return lookup.get(c);
        }

        public byte toByte() {
            return byteValue;
        }
    }

    /**
     * The phase byte is written third, and fromByte returns null for anything other than 0x00 or
     * 0x01.
     */
    public enum ActivityPhase {
        START((byte) 0x00),
        STOP((byte) 0x01);

        private byte byteValue;
        private static final Map<Byte, ActivityPhase> lookup = new HashMap<>();

        ActivityPhase(byte b) {
            byteValue = b;
        }

        static {
            for (ActivityPhase ap : EnumSet.allOf(ActivityPhase.class)) {
                lookup.put(ap.toByte(), ap);
            }
        }

        public static ActivityPhase fromByte(byte p) {
            return lookup.get(p);
        }

        public byte toByte() {
            return byteValue;
        }
    }

    public UserActivityEvent(AddressedDataUnit packet) {
        super(packet);
    }

    public UserActivityEvent(ActivityType activityType, ActivityPhase activityPhase, short txId) {
        // A capacity of 3 matches the three puts below; for example, RUNNING and STOP give the
        // body bytes code, 0x03, 0x01. Null arguments fail at toByte.
        super(new CommandPacket(txId, 1 + 1 + 1));
        getPacket().getBuffer().put(CommandCode.CC_USER_EVENT.toByte(false));
        getPacket().getBuffer().put(activityType.toByte());
        getPacket().getBuffer().put(activityPhase.toByte());
    }
}
