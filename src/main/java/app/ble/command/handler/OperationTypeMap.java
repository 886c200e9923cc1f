package app.ble.command.handler;

import app.schedule.ScheduleCommand.ScheduleOperation;

/** Lookup table for Kotlin {@code when} branches over the operation type. */
public final class OperationTypeMap {
    /**
     * Indexed by ordinal at runtime, so reordering Type stays valid; an unlisted constant reads 0,
     * matching no branch.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[ScheduleOperation.values().length];

    static {
        $EnumSwitchMapping$0[ScheduleOperation.SET.ordinal()] = 1;
        $EnumSwitchMapping$0[ScheduleOperation.GET.ordinal()] = 2;
        $EnumSwitchMapping$0[ScheduleOperation.DELETE.ordinal()] = 3;
        $EnumSwitchMapping$0[ScheduleOperation.EDIT.ordinal()] = 4;
    }
}
