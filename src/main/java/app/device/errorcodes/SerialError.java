/*
 * Three serial-link failure kinds coded 1 to 3, with fromInt mapping a code back through a static
 * table.
 */
package app.device.errorcodes;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SerialError implements CodedEnum {

    SERIAL_READER_UNCAUGHT(1), SERIAL_WRITER_UNCAUGHT(2), DATA_UNIT_OVERFLOW(3);

    private int code;

    private static final Map<Integer, SerialError> lookup = new HashMap<>();

    static {
        for(SerialError c: EnumSet.allOf(SerialError.class))
            lookup.put(c.toInt(), c);
    }

    SerialError(int code) {
        this.code = code;
    }

    /**
     * Returns null for any code other than 1, 2 or 3.
     */
    public static SerialError fromInt(int code) {
        return lookup.get(code);
    }

    @Override
    public int toInt() {
        return code;
    }

}
