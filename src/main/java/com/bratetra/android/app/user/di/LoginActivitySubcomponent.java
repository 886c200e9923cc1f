/*
 * Dagger Android injector that fills the injected members of LoginActivity; its Builder creates
 * the injector for a given activity.
 */
package com.bratetra.android.app.user.di;

import com.bratetra.android.common.oauth2.LoginActivity;
import dagger.android.AndroidInjector;

public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    interface Builder extends AndroidInjector.Factory<LoginActivity> {
    }
}
