/*
 * Supplies the Activity class object from AppModule.provideActivityClass and throws a
 * NullPointerException if the module returns null.
 */
package com.bratetra.android.app.user.di;

import dagger.internal.Preconditions;

import android.app.Activity;

public final class ActivityClassFactory {
    public static Class<Activity> provideActivityClass(AppModule appModule) {
        Class<Activity> activityClass = appModule.provideActivityClass();
        Preconditions.checkNotNullFromProvides(activityClass);
        return activityClass;
    }
}
