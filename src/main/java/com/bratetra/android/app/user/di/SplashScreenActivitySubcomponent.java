/*
 * Dagger Android injector that fills the injected members of SplashScreenActivity; its Builder
 * creates the injector for a given activity.
 */
package com.bratetra.android.app.user.di;

import com.bratetra.android.common.SplashScreenActivity;
import dagger.android.AndroidInjector;

public interface SplashScreenActivitySubcomponent extends AndroidInjector<SplashScreenActivity> {
    interface Builder extends AndroidInjector.Factory<SplashScreenActivity> {
    }
}
