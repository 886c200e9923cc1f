/*
 * Codes protocol failure kinds from 1 to 6 and looks a code back up through a table built during
 * class initialization.
 */
package app.device.errorcodes;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ProtocolError implements CodedEnum {
    /**
     * These numbers differ from those of same-named ErrorCode constants, for example IO_EXCEPTION
     * is 1 here but 8 there.
     */
    IO_EXCEPTION(1), INVALID_VALUE(2), MD5_NOT_FOUND(3), COMM_FAULT(4), TIMEOUT(5), INVALID_LENGTH(6);

    private int code;

    private static final Map<Integer, ProtocolError> lookup = new HashMap<>();

    static {
        for(ProtocolError c: EnumSet.allOf(ProtocolError.class))
            lookup.put(c.toInt(), c);
    }

    ProtocolError(int code) {
        this.code = code;
    }

    /**
     * Returns null when no constant carries the code, for example 0 or 7.
     */
    public static ProtocolError fromInt(int code) {
        return lookup.get(code);
    }

    @Override
    public int toInt() {
        return code;
    }

}
