/*
 * Gives each error and status constant a fixed integer code and maps a code back to its constant.
 * A static table is built once, during class initialization, from every constant. fromInt is then
 * a single hash lookup against that table. The codes run from 1 to 44 with no gaps or repeats.
 */
package app.device.errorcodes;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ErrorCode implements CodedEnum {
    TIMEOUT(1),
    BUSY(2),
    FAILED(3),
    FORBIDDEN(4),
    INVALID_VALUE(5),
    EMPTY(6),
    NULL_VALUE(7),
    IO_EXCEPTION(8),
    EXP_RUNNING(9),
    EXP_NOT_RUNNING(10),
    SCENARIO_NOT_RUNNING(11),
    GARMENT_NOT_CONNECTED(12),
    GARMENT_NOT_INIT(13),
    GARMENT_NOT_COMPATIBLE(14),
    UPLOAD_RUNNING(15),
    UPLOAD_NOT_RUNNING(16),
    WIFI_DISABLED(17),
    CLOUD_NOT_CONNECTED(18),
    MEMORY_LOW(19),
    USER_UUID_NULL(20),
    MD5_NOT_FOUND(21),
    CORE_NOT_READY(22),
    EXAM_RUNNING(23),
    MOBILE_NOT_SUPPORTED(24),
    WIFI_PSW_MISSING(25),
    HW_OVERTEMPERATURE(26),
    HW_NOT_READY(27),
    FILE_OPS(28),
    INITIALIZING(29),
    STARTING(30),
    STOPPING(31),
    BATTERY_LOW(32),
    PAUSE(33),
    STATUS_UNKNOWN(34),
    STATUS_ERROR(35),
    STATUS_STANDBY(36),
    STATUS_INITIALIZING(37),
    STATUS_READY(38),
    STATUS_STARTING(39),
    STATUS_RUNNING(40),
    STATUS_STOPPING(41),
    STATUS_PAUSE(42),
    STATUS_PLAYBACK(43),
    STATUS_SCHEDULED(44);

    private int code;

    /**
     * Filled only by the static block below and never changed after class initialization.
     */
    private static final Map<Integer, ErrorCode> lookup = new HashMap<>();

    static {
        // EnumSet.allOf visits constants in declaration order, so if two constants shared a code
        // the later one would replace the earlier in the map.
        for(ErrorCode c: EnumSet.allOf(ErrorCode.class))
            lookup.put(c.toInt(), c);
    }

    ErrorCode(int code) {
        this.code = code;
    }

    /**
     * The int is boxed to an Integer key, and an unknown code such as 0 or 45 returns null, so
     * callers must check the result.
     */
    public static ErrorCode fromInt(int code) {
        return lookup.get(code);
    }

    @Override
    public int toInt() {
        return code;
    }

}
