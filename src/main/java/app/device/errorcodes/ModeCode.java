/*
 * Pairs each mode constant with a code, 1001 or 2001 to 2007, and reverses the mapping through a
 * static map.
 */
package app.device.errorcodes;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ModeCode {
    SS(1001),
    SK(2001),
    GA(2002),
    LCL(2003),
    LML(2004),
    LPL(2005),
    LBL(2006),
    LPSL(2007);

    private int code;

    private static final Map<Integer, ModeCode> lookup = new HashMap<>();

    static {
        for(ModeCode c: EnumSet.allOf(ModeCode.class))
            lookup.put(c.toInt(), c);
    }

    ModeCode(int code) {
        this.code = code;
    }

    /**
     * Returns null for codes that are not listed, such as 2008.
     */
    public static ModeCode fromInt(int code) {
        return lookup.get(code);
    }

    public int toInt() {
        return code;
    }

}
