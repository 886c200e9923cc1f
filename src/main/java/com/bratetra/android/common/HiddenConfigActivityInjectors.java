/*
 * Static helpers that set the constants, preferences and log uploader of a HiddenConfigActivity by
 * writing each value straight into a field, with no null check and overwriting any earlier value.
 */
package com.bratetra.android.common;

import com.bratetra.android.common.config2.AppConstants;
import com.bratetra.android.common.config2.AppPreferences;
import com.bratetra.android.common.logging.LogUploader;

public final class HiddenConfigActivityInjectors {
    public static void injectAppConstants(HiddenConfigActivity instance, AppConstants p1) {
        instance.appConstants = p1;
    }

    public static void injectSharedPreferences(HiddenConfigActivity instance, AppPreferences p1) {
        instance.lifeSharedPreferences = p1;
    }

    public static void injectLogSenderAgent(HiddenConfigActivity instance, LogUploader p1) {
        instance.logSenderAgent = p1;
    }
}
