/*
 * Maps a Wi-Fi signal level byte to a drawable: levels 0 to 2 get their own icons, 3 and 4 share
 * the high icon, and any other value shows none.
 */
package com.bratetra.android.common.ui

import androidx.annotation.DrawableRes
import com.bratetra.android.common.R

object WifiIconMapper {

    @DrawableRes
    fun getWifiIconRes(rssiLevel: Byte): Int {
        return when (rssiLevel.toInt()) {
            0 -> R.drawable.ic_wifi_none
            1 -> R.drawable.ic_wifi_low
            2 -> R.drawable.ic_wifi_medium
            3, 4 -> R.drawable.ic_wifi_high
            else -> R.drawable.ic_wifi_none
        }
    }
}
