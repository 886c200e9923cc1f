/*
 * Gives each WifiMode and GpsStatus.Status constant a fixed branch number, looked up by ordinal,
 * with one table per enum because their ordinals are independent.
 */
package app.device.config;

import app.ble.command.wifistatus.WifiStatusReply.WifiMode;
import com.bratetra.lifeblelib.util.GpsStatus;

/** Lookup tables for Kotlin {@code when} branches over the Wi-Fi mode and GPS status. */
public final class SwitchMaps {
    public static final int[] $EnumSwitchMapping$0 = new int[WifiMode.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[WifiMode.OFF.ordinal()] = 1;
        $EnumSwitchMapping$0[WifiMode.WIFI.ordinal()] = 2;
        $EnumSwitchMapping$0[WifiMode.AP.ordinal()] = 3;
        // This table is sized from Status.values() when the class loads, so every Status ordinal
        // is a valid index, and any constant not listed keeps 0.
        $EnumSwitchMapping$1 = new int[GpsStatus.Status.values().length];
        $EnumSwitchMapping$1[GpsStatus.Status.DISABLED.ordinal()] = 1;
        $EnumSwitchMapping$1[GpsStatus.Status.NO_FIX.ordinal()] = 2;
        $EnumSwitchMapping$1[GpsStatus.Status.FIX.ordinal()] = 3;
    }
}
