/*
 * Holds two consecutive int ids for experiences and sensor_network.
 */
package com.bratetra.android.common;

public final class ResourceIds {
    public static final int experiences = 2131820546;
    public static final int sensor_network = 2131820547;
}
