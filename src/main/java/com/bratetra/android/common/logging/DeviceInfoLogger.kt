package com.bratetra.android.common.logging

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import com.bratetra.android.common.config2.AppPreferences

object DeviceInfoLogger {

    private fun getScreenDensity(context: Context): String {
        val densityDpi = context.resources.displayMetrics.densityDpi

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

    fun logStartupInfo(context: Context, lifeSharedPreferences: AppPreferences) {
        logSeparator()
        n.a.a.f("*        ${context.packageName} STARTUP")
        logSeparator()
        n.a.a.f("* Device info")
        n.a.a.f("* Build model ${Build.MODEL}")
        n.a.a.f("* Build manufacturer ${Build.MANUFACTURER}")
        n.a.a.f("* Build product ${Build.PRODUCT}")
        n.a.a.f("* Build ID ${Build.ID}")
        n.a.a.f("* Screen density ${getScreenDensity(context)}")
        logSeparator()
        n.a.a.f("* OS info")
        n.a.a.f("* SDK Version ${Build.VERSION.SDK_INT}")
        n.a.a.f("* Codename ${Build.VERSION.CODENAME}")
        n.a.a.f("* RELEASE ${Build.VERSION.RELEASE}")
        n.a.a.f("* Environment ${lifeSharedPreferences.selectedEnvironment}")
        logSeparator()
    }

    fun logSeparator() {
        n.a.a.f("--------------------------------------------------------------------")
    }
}
