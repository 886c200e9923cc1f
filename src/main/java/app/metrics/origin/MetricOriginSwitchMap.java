/*
 * Gives each MetricOrigin constant a small case number (1 to 3) indexed by its ordinal, so a
 * switch can branch on an int; unlisted constants keep 0.
 */
package app.metrics.origin;

import com.bratetra.android.cloud.entity.attribute.MetricOrigin;

public final class MetricOriginSwitchMap {
	// Switch case index for each MetricOrigin ordinal
	public static final int[] $EnumSwitchMapping$0 = new int[MetricOrigin.values().length];

	static {
		$EnumSwitchMapping$0[MetricOrigin.DATA_PLATFORM.ordinal()] = 1;
		$EnumSwitchMapping$0[MetricOrigin.GARMENT.ordinal()] = 2;
		$EnumSwitchMapping$0[MetricOrigin.EDGE.ordinal()] = 3;
	}
}
