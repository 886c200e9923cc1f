package app.data.sessions;

import app.cloud.client.SummaryLevel;

/** Lookup table for Kotlin {@code when} branches over {@link SummaryLevel}. */
public final class DataScopeMap {
    /**
     * Ordinals resolve at class load, so adding or reordering SummaryLevel constants keeps indexes in
     * range.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[SummaryLevel.values().length];

    static {
        $EnumSwitchMapping$0[SummaryLevel.BASIC.ordinal()] = 1;
        $EnumSwitchMapping$0[SummaryLevel.SCALARS.ordinal()] = 2;
        $EnumSwitchMapping$0[SummaryLevel.DEVICE.ordinal()] = 3;
        $EnumSwitchMapping$0[SummaryLevel.FULL.ordinal()] = 4;
    }
}
