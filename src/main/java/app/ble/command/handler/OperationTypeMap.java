package app.ble.command.handler;

import app.core.remote.api.model.device.settings.commands.operation.OperationCommand;

/** Lookup table for Kotlin {@code when} branches over the operation type. */
public final class OperationTypeMap {
    /**
     * Indexed by ordinal at runtime, so reordering Type stays valid; an unlisted constant reads 0,
     * matching no branch.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[OperationCommand.Type.values().length];

    static {
        $EnumSwitchMapping$0[OperationCommand.Type.SET.ordinal()] = 1;
        $EnumSwitchMapping$0[OperationCommand.Type.GET.ordinal()] = 2;
        $EnumSwitchMapping$0[OperationCommand.Type.DELETE.ordinal()] = 3;
        $EnumSwitchMapping$0[OperationCommand.Type.EDIT.ordinal()] = 4;
    }
}
