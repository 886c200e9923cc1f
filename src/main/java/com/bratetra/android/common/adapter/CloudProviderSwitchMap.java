package com.bratetra.android.common.adapter;

import com.bratetra.android.cloud.entity.ProductLine;

// Maps each ProductLine ordinal to its branch index in a switch.
public final class CloudProviderSwitchMap {
  /**
   * Only KRONOS and GRIVOLA get branches 1 and 2; any other constant keeps 0.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[ProductLine.values().length];

  static {
    $EnumSwitchMapping$0[ProductLine.KRONOS.ordinal()] = 1;
    $EnumSwitchMapping$0[ProductLine.GRIVOLA.ordinal()] = 2;
  }
}
