/*
 * Maps each protocol command to its one-byte wire code and back. Each constant stores its code as
 * a byte when it is constructed. A static table is filled once, after all constants exist, and
 * indexes them by that request byte so that fromByte can decode an incoming code. toByte encodes a
 * command either as a request, returning the stored byte, or as a reply, returning that byte with
 * 128 added.
 */
package app.protocol;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum CommandCode {

    CC_INIT                 (0x00),
    CC_SET_CONFIG           (0x01),
    CC_GET_CONFIG	        (0x02),
    CC_SET_DATETIME         (0x03),
    CC_SET_USER_UUID        (0x04),
    CC_GET_USER_UUID	    (0x05),
    CC_START_MEDICAL        (0x06),
    CC_GET_STATUS           (0x07),
    CC_SET_SESSION_UUID     (0x08),
    CC_GET_SESSION_UUID     (0x09),
    CC_GET_WEARABLES        (0x0a),

    CC_SPEAK_TTS            (0x10),
    CC_USER_EVENT           (0x11),
    CC_GPS_SWITCH           (0x12),
    CC_GET_GPS_STATUS		(0x13),
    CC_BLOOD_PRESSURE_DATA  (0x14),
    CC_USERS_INFO           (0x15),

    CC_START_EXPERIENCE	    (0x21),
    CC_STOP_EXPERIENCE      (0x22),
    CC_GET_EXPERIENCES	    (0x23),
    CC_GET_SCENARIOS		(0x24),
    CC_START_SCENARIOS	    (0x25),
    CC_STOP_SCENARIOS	    (0x26),
    CC_GET_CURRENT_SESSION  (0x27),
    CC_SCENARIO_EVENT       (0x28),
    CC_PAUSE_SESSION        (0x29),
    CC_RESUME_SESSION       (0x2a),
    CC_SCHEDULE             (0x2c),

    CC_START_EXAM           (0x2d),
    CC_STOP_EXAM            (0x2e),
    CC_STATE_EVENT          (0x2f),

    CC_START_UPLOAD         (0x30),
    CC_STOP_UPLOAD          (0x31),
    CC_UPLOAD_EVENT         (0x32),
    CC_GET_UPLOAD_STATUS    (0x33),
    CC_SET_UPLOAD_SERVER    (0x34),

    CC_GET_SESSIONS         (0x35),
    CC_DELETE_FILES         (0x36),

    CC_GET_WIFI_STATUS	    (0x40),
    CC_WIFI_SWITCH          (0x41),
    CC_WIFI_CONNECT	        (0x42),
    CC_WIFI_DISCONNECT	    (0x43),
    CC_WIFI_SCAN            (0x44),
    CC_GET_WIFI_SCAN_RESULT	(0x45),

    CC_SET_WIFI_AP          (0x50),
    CC_START_STREAMING_WIFI (0x51),
    CC_STOP_STREAMING_WIFI  (0x52),
    CC_KEEP_ALIVE_STREAMING (0x53),
    CC_START_STREAMING      (0x54),

    CC_GET_CLOUD_STATUS     (0x60),
    CC_SET_CLOUD_SERVER     (0x61),
    CC_START_STREAMING_CLOUD (0x62),
    CC_STOP_STREAMING_CLOUD  (0x63),
    CC_SET_WEBSOCKET_SERVER  (0x64),
    CC_SWITCH_MOBILE_CONNECTIVITY (0x65),
    CC_GET_CONNECTIVITY_STATUS (0x66),
    CC_GET_LOGGER_INFO       (0x67),

    CC_SET_CLOUD_USER        (0x6f),
    CC_CHECK_MANIFEST_PRESENCE (0x70),
    CC_PUSH_MANIFEST(0x71);

    /**
     * Keyed by request bytes only, so a reply byte such as 0x87 finds no entry here.
     */
    private static final Map<Byte, CommandCode> lookup
            = new HashMap<Byte, CommandCode>();
    private byte myByteVal;

    static {
        for (CommandCode s : EnumSet.allOf(CommandCode.class)){
            // Each constant's request byte becomes a key; if two constants shared a value, only
            // the later one would stay in the table.
            lookup.put(s.toByte(false), s);
        }
    }

    private CommandCode(int val) {
        // The cast keeps the low eight bits; every code here is below 0x80, so each stored byte is
        // non-negative.
        myByteVal = (byte)val;
    }

    //byte reader
    public static CommandCode fromByte(byte cmd_code) {
        // Returns null for a byte with no command, including every reply byte, since only request
        // bytes are keys.
        return lookup.get(cmd_code);
    }

    //byte writer
    public byte toByte(boolean is_reply) {
        // (byte)128 is -128, so subtracting it adds 128: CC_GET_STATUS 0x07 becomes 135, which
        // casts to the byte 0x87, the request code with its top bit set.
        if (is_reply) { return (byte)(myByteVal-(byte)128); }
        else { return myByteVal; }
    }

}
