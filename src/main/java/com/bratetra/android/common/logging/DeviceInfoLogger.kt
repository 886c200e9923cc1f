/*
 * Writes a block of device, OS and environment details to the log through Timber at startup.
 * Because it goes through Timber, the output reaches every planted tree, including a file tree.
 * logStartupInfo frames each section with logSeparator, and getScreenDensity turns the display
 * density into a readable label.
 */
package com.bratetra.android.common.logging

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import com.bratetra.android.common.config2.AppPreferences
import timber.log.Timber

object DeviceInfoLogger {

    /**
     * Matches the current densityDpi against the DisplayMetrics constants from top to bottom. It
     * returns a label that combines the dpi value with its density bucket, such as "420dpi
     * xxhdpi".
     */
    private fun getScreenDensity(context: Context): String {
        val densityDpi = context.resources.displayMetrics.densityDpi

        // A density with no matching constant falls back to its raw number, so a device reporting
        // 500 yields "500".
        return when (densityDpi) {
            DisplayMetrics.DENSITY_TV -> "TV hdpi"
            DisplayMetrics.DENSITY_LOW -> "ldpi"
            DisplayMetrics.DENSITY_MEDIUM -> "mdpi"
            DisplayMetrics.DENSITY_HIGH -> "hdpi"
            DisplayMetrics.DENSITY_180 -> "180dpi hdpi"
            DisplayMetrics.DENSITY_200 -> "200dpi hdpi"
            DisplayMetrics.DENSITY_220 -> "220dpi hdpi"
            DisplayMetrics.DENSITY_260 -> "260dpi xhdpi"
            DisplayMetrics.DENSITY_280 -> "280dpi xhdpi"
            DisplayMetrics.DENSITY_300 -> "300dpi xhdpi"
            DisplayMetrics.DENSITY_340 -> "340dpi xxhdpi"
            DisplayMetrics.DENSITY_360 -> "360dpi xxhdpi"
            DisplayMetrics.DENSITY_400 -> "400dpi xxhdpi"
            DisplayMetrics.DENSITY_420 -> "420dpi xxhdpi"
            DisplayMetrics.DENSITY_440 -> "440dpi xxhdpi"
            DisplayMetrics.DENSITY_450 -> "450dpi xxhdpi"
            DisplayMetrics.DENSITY_560 -> "560dpi xxxhdpi"
            DisplayMetrics.DENSITY_600 -> "600dpi xxxhdpi"
            DisplayMetrics.DENSITY_XHIGH -> "xhdpi"
            DisplayMetrics.DENSITY_XXHIGH -> "xxhdpi"
            DisplayMetrics.DENSITY_140 -> "140dpi mdpi"
            DisplayMetrics.DENSITY_XXXHIGH -> "xxxhdpi"
            else -> context.resources.displayMetrics.densityDpi.toString()
        }
    }

    /**
     * AppPreferences is used only to print the selected environment. Everything else comes from
     * the Context and the static Build fields.
     */
    fun logStartupInfo(context: Context, lifeSharedPreferences: AppPreferences) {
        logSeparator()
        Timber.i("*        ${context.packageName} STARTUP")
        logSeparator()
        Timber.i("* Device info")
        Timber.i("* Build model ${Build.MODEL}")
        Timber.i("* Build manufacturer ${Build.MANUFACTURER}")
        Timber.i("* Build product ${Build.PRODUCT}")
        Timber.i("* Build ID ${Build.ID}")
        Timber.i("* Screen density ${getScreenDensity(context)}")
        logSeparator()
        Timber.i("* OS info")
        Timber.i("* SDK Version ${Build.VERSION.SDK_INT}")
        Timber.i("* Codename ${Build.VERSION.CODENAME}")
        Timber.i("* RELEASE ${Build.VERSION.RELEASE}")
        Timber.i("* Environment ${lifeSharedPreferences.selectedEnvironment}")
        logSeparator()
    }

    /**
     * Emits a fixed dashed line at INFO level, which is also used between the sections of the
     * startup block.
     */
    fun logSeparator() {
        Timber.i("--------------------------------------------------------------------")
    }
}
