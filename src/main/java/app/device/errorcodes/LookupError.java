/*
 * Numbers each lookup failure kind from 1 to 13. fromInt resolves a number back to its constant
 * through a table filled once when the enum class initializes.
 */
package app.device.errorcodes;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum LookupError implements CodedEnum {
    DEFAULT_VALUE_NOT_FOUND(1),
    NODE_NOT_FOUND(2),
    GARMENT_NOT_FOUND(3),
    SENSOR_MODEL_NOT_FOUND(4),
    SENSOR_OUTPUT_NOT_FOUND(5),
    SENSOR_TYPE_NOT_FOUND(6),
    DISCRETE_PARAMETER_NOT_FOUND(7),
    CONTINUOUS_PARAMETER_NOT_FOUND(8),
    EXPERIENCE_NOT_FOUND(9),
    SCENARIO_NOT_FOUND(10),
    SN_NOT_FOUND(11),
    PARSING_FAILED(12),
    EXAM_NOT_FOUND(13);

    private int code;

    private static final Map<Integer, LookupError> lookup = new HashMap<>();

    static {
        for(LookupError c: EnumSet.allOf(LookupError.class))
            lookup.put(c.toInt(), c);
    }

    LookupError(int code) {
        this.code = code;
    }

    /**
     * Returns null for any code outside 1 to 13, for example 14.
     */
    public static LookupError fromInt(int code) {
        return lookup.get(code);
    }

    @Override
    public int toInt() {
        return code;
    }

}
