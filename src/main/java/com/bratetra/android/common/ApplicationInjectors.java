/*
 * Static helpers that set the injector, constants and preferences fields of a LifeApplication by
 * direct assignment, with no null check; each field stays null until its helper runs.
 */
package com.bratetra.android.common;

import com.bratetra.android.common.config2.AppConstants;
import com.bratetra.android.common.config2.AppPreferences;
import dagger.android.DispatchingAndroidInjector;

public final class ApplicationInjectors {
    public static void injectAndroidInjector(LifeApplication instance, DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }

    public static void injectAppConstants(LifeApplication instance, AppConstants p1) {
        instance.appConstants = p1;
    }

    /**
     * Stored in lifeSharedPreferences.
     */
    public static void injectSharedPreferences(LifeApplication instance, AppPreferences p1) {
        instance.lifeSharedPreferences = p1;
    }
}
