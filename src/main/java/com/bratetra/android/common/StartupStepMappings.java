/*
 * Fills a table from InitStatus ordinals to branch numbers.
 */
package com.bratetra.android.common;

/**
 * Maps startup step ordinals to the branch indices used by when expressions.
 */
public final class StartupStepMappings {
    /**
     * Sized to the count of InitStatus values; each listed step gets its position in the list, so
     * CHECK_NETWORK maps to 3, and any unlisted ordinal keeps the default 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[InitStateMachine.InitStatus.values().length];

    static {
        $EnumSwitchMapping$0[InitStateMachine.InitStatus.CHECK_BLUETOOTH.ordinal()] = 1;
        $EnumSwitchMapping$0[InitStateMachine.InitStatus.CHECK_PERMISSIONS.ordinal()] = 2;
        $EnumSwitchMapping$0[InitStateMachine.InitStatus.CHECK_NETWORK.ordinal()] = 3;
        $EnumSwitchMapping$0[InitStateMachine.InitStatus.CHECK_COMPATIBILITY.ordinal()] = 4;
        $EnumSwitchMapping$0[InitStateMachine.InitStatus.INIT_DONE.ordinal()] = 5;
        $EnumSwitchMapping$0[InitStateMachine.InitStatus.HIDDEN_CONFIG.ordinal()] = 6;
    }
}
