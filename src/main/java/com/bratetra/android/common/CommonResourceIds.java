/*
 * Integer resource identifiers as public constants.
 */
package com.bratetra.android.common;

public final class CommonResourceIds {
    public static final int abc_action_bar_embed_tabs = 2131034112;

    public static final int abc_config_actionMenuItemAllCaps = 2131034113;

    public static final int config_materialPreferenceIconSpaceReserved = 2131034114;

    /**
     * Set in the static block, so unlike its neighbours it is no compile-time constant and is read
     * at run time.
     */
    public static final int lock_screen_orientation;

    public static final int mtrl_btn_textappearance_all_caps = 2131034116;

    static {
        lock_screen_orientation = 2131034115;
    }
}
