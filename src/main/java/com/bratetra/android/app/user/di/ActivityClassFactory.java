package com.bratetra.android.app.user.di;

import android.app.Activity;

public final class ActivityClassFactory implements g.a.a {
    /**
     * Has only a static method and returns the Activity class AppModule chooses.
     */
    public static Class<Activity> provideActivityClass(AppModule appModule) {
        Class<Activity> activityClass = appModule.provideActivityClass();
        e.a.d_2.e(activityClass);
        return activityClass;
    }
}
