package app.ble.error;

import app.core.protocol.types.LocationType;

/** Lookup table for Kotlin {@code when} branches over {@link LocationType}. */
public final class LocationTypeMap {
    /**
     * Sized from values() at class load, so every constant has a slot; constants not set below
     * keep 0, which matches no branch.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[LocationType.values().length];

    static {
        $EnumSwitchMapping$0[LocationType.GA.ordinal()] = 1;
        $EnumSwitchMapping$0[LocationType.LCL.ordinal()] = 2;
        $EnumSwitchMapping$0[LocationType.LML.ordinal()] = 3;
        $EnumSwitchMapping$0[LocationType.LPL.ordinal()] = 4;
        $EnumSwitchMapping$0[LocationType.LBL.ordinal()] = 5;
        $EnumSwitchMapping$0[LocationType.LPSL.ordinal()] = 6;
        $EnumSwitchMapping$0[LocationType.SS.ordinal()] = 7;
        $EnumSwitchMapping$0[LocationType.SK.ordinal()] = 8;
    }
}
