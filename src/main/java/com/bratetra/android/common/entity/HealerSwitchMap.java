/*
 * Turns a GarmentType ordinal into a branch number from 1 to 6, listing men's R1 to R3 first and
 * then women's. For example, HEALER_R1_WOMAN's slot holds 4, and any unlisted constant stays 0.
 */
package com.bratetra.android.common.entity;

// Maps each GarmentType ordinal to its branch index in a switch.
public final class HealerSwitchMap {
  public static final int[] $EnumSwitchMapping$0 = new int[GarmentType.values().length];

  static {
    $EnumSwitchMapping$0[GarmentType.HEALER_R1_MAN.ordinal()] = 1;
    $EnumSwitchMapping$0[GarmentType.HEALER_R2_MAN.ordinal()] = 2;
    $EnumSwitchMapping$0[GarmentType.HEALER_R3_MAN.ordinal()] = 3;
    $EnumSwitchMapping$0[GarmentType.HEALER_R1_WOMAN.ordinal()] = 4;
    $EnumSwitchMapping$0[GarmentType.HEALER_R2_WOMAN.ordinal()] = 5;
    $EnumSwitchMapping$0[GarmentType.HEALER_R3_WOMAN.ordinal()] = 6;
  }
}
