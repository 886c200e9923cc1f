/*
 * Supplies the BaseCommonActivity class from AppModule.provideBaseActivityClass and throws
 * NullPointerException if the module returns null. There is no Provider wrapper, only this static
 * call.
 */
package com.bratetra.android.app.user.di;

import dagger.internal.Preconditions;

import com.bratetra.android.common.BaseCommonActivity;

public final class BaseActivityClassFactory {
    public static Class<BaseCommonActivity> provideActivityClass(AppModule appModule) {
        Class<BaseCommonActivity> activityClass = appModule.provideBaseActivityClass();
        Preconditions.checkNotNullFromProvides(activityClass);
        return activityClass;
    }
}
