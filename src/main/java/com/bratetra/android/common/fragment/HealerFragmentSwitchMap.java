/*
 * Turns a GarmentType ordinal into a branch number from 1 to 6, ordered by revision with man
 * before woman. This differs from HealerSwitchMap: HEALER_R2_MAN maps to 2 there but to 3 here.
 */
package com.bratetra.android.common.fragment;

import com.bratetra.android.common.entity.GarmentType;

// Maps each GarmentType ordinal to its branch index in a switch.
public final class HealerFragmentSwitchMap {
  public static final int[] $EnumSwitchMapping$0 = new int[GarmentType.values().length];

  static {
    $EnumSwitchMapping$0[GarmentType.HEALER_R1_MAN.ordinal()] = 1;
    $EnumSwitchMapping$0[GarmentType.HEALER_R1_WOMAN.ordinal()] = 2;
    $EnumSwitchMapping$0[GarmentType.HEALER_R2_MAN.ordinal()] = 3;
    $EnumSwitchMapping$0[GarmentType.HEALER_R2_WOMAN.ordinal()] = 4;
    $EnumSwitchMapping$0[GarmentType.HEALER_R3_MAN.ordinal()] = 5;
    $EnumSwitchMapping$0[GarmentType.HEALER_R3_WOMAN.ordinal()] = 6;
  }
}
