/*
 * Enumerates node-scan failure kinds with codes 1 to 15. Codes are resolved back through a map
 * filled once in the static initializer.
 */
package app.device.errorcodes;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ScanError implements CodedEnum {
    CHECK_CONSISTENCY_FAILURE(1),
     INCOHERENT_COMMAND_CODE(2),
    INCOHERENT_PAYLOAD(3),
    NO_ADDRESS_TO_DISABLE_ALL_OUTPUTS(4),
    NO_ADDRESS_TO_START_STREAMING(5),
    NO_ADDRESS_TO_SCAN_NODE(6),
    NO_OUTPUT_TO_ENABLE_OUTPUT(7),
    OUTPUT_NOT_FOUND(8),
    /**
     * TIMEOUT is 9 here, 1 in ErrorCode and 5 in ProtocolError, so a bare number is ambiguous
     * without its enum type.
     */
    TIMEOUT(9),
    UNKNOWN_DATA_FORMAT(10),
    NODES_WATCHDOG(11),
    NO_NODES_FOUND(12),
    IO_EXCEPTION(13),
    ALL_NODES_READ_ERROR(14),
    ALL_NODES_MISSING(15);

    private int code;

    private static final Map<Integer, ScanError> lookup = new HashMap<>();

    static {
        for(ScanError c: EnumSet.allOf(ScanError.class))
            lookup.put(c.toInt(), c);
    }

    ScanError(int code) {
        this.code = code;
    }

    /**
     * Returns null for codes outside 1 to 15.
     */
    public static ScanError fromInt(int code) {
        return lookup.get(code);
    }

    @Override
    public int toInt() {
        return code;
    }
}
