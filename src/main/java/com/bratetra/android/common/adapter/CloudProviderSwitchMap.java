package com.bratetra.android.common.adapter;

import com.bratetra.android.cloud.entity.CloudProvider;

// Maps each CloudProvider ordinal to its branch index in a switch.
public final class CloudProviderSwitchMap {
  /**
   * Only KRONOS and GRIVOLA get branches 1 and 2; any other constant keeps 0.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[CloudProvider.values().length];

  static {
    $EnumSwitchMapping$0[CloudProvider.KRONOS.ordinal()] = 1;
    $EnumSwitchMapping$0[CloudProvider.GRIVOLA.ordinal()] = 2;
  }
}
