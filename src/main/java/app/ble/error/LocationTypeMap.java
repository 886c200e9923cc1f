/*
 * Gives each ModeCode constant a fixed branch number, 1 to 8, looked up by ordinal, so a switch
 * over those numbers keeps working if the enum's declaration order changes.
 */
package app.ble.error;

import app.device.errorcodes.ModeCode;

/** Lookup table for Kotlin {@code when} branches over {@link ModeCode}. */
public final class LocationTypeMap {
    /**
     * Entries for any constant not listed below stay 0, which matches none of the numbered
     * branches.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[ModeCode.values().length];

    static {
        $EnumSwitchMapping$0[ModeCode.GA.ordinal()] = 1;
        $EnumSwitchMapping$0[ModeCode.LCL.ordinal()] = 2;
        $EnumSwitchMapping$0[ModeCode.LML.ordinal()] = 3;
        $EnumSwitchMapping$0[ModeCode.LPL.ordinal()] = 4;
        $EnumSwitchMapping$0[ModeCode.LBL.ordinal()] = 5;
        $EnumSwitchMapping$0[ModeCode.LPSL.ordinal()] = 6;
        $EnumSwitchMapping$0[ModeCode.SS.ordinal()] = 7;
        $EnumSwitchMapping$0[ModeCode.SK.ordinal()] = 8;
    }
}
