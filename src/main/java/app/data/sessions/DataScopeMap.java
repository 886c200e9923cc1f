package app.data.sessions;

import app.core.module.data.DataScope;

/** Lookup table for Kotlin {@code when} branches over {@link DataScope}. */
public final class DataScopeMap {
    /**
     * Ordinals resolve at class load, so adding or reordering DataScope constants keeps indexes in
     * range.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[DataScope.values().length];

    static {
        $EnumSwitchMapping$0[DataScope.BASIC.ordinal()] = 1;
        $EnumSwitchMapping$0[DataScope.SCALARS.ordinal()] = 2;
        $EnumSwitchMapping$0[DataScope.DEVICE.ordinal()] = 3;
        $EnumSwitchMapping$0[DataScope.FULL.ordinal()] = 4;
    }
}
