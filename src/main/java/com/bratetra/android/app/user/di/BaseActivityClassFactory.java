package com.bratetra.android.app.user.di;

import com.bratetra.android.common.BaseCommonActivity;

public final class BaseActivityClassFactory implements g.a.a {
    /**
     * Has only a static method and returns the BaseCommonActivity class chosen by AppModule.
     */
    public static Class<BaseCommonActivity> provideActivityClass(AppModule appModule) {
        Class<BaseCommonActivity> activityClass = appModule.provideBaseActivityClass();
        e.a.d_2.e(activityClass);
        return activityClass;
    }
}
