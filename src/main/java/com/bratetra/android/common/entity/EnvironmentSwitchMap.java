/*
 * Builds a table, filled once when the class initializes, that turns an Environment constant's
 * ordinal into a switch branch number from 1 to 9. For example, DEMO's slot holds 3, and any
 * constant not listed keeps Java's default 0.
 */
package com.bratetra.android.common.entity;

// Maps each Environment ordinal to its branch index in a switch.
public final class EnvironmentSwitchMap {
  public static final int[] $EnumSwitchMapping$0 = new int[Environment.values().length];

  static {
    $EnumSwitchMapping$0[Environment.DEV.ordinal()] = 1;
    $EnumSwitchMapping$0[Environment.STAGING.ordinal()] = 2;
    $EnumSwitchMapping$0[Environment.DEMO.ordinal()] = 3;
    $EnumSwitchMapping$0[Environment.PRODUCTION.ordinal()] = 4;
    $EnumSwitchMapping$0[Environment.MEC.ordinal()] = 5;
    $EnumSwitchMapping$0[Environment.OTHER.ordinal()] = 6;
    $EnumSwitchMapping$0[Environment.K8S.ordinal()] = 7;
    $EnumSwitchMapping$0[Environment.K8S_DEV.ordinal()] = 8;
    $EnumSwitchMapping$0[Environment.K8S_PROD.ordinal()] = 9;
  }
}
