/*
 * Dagger Android injector that fills the injected members of UserBaseActivity; its Builder creates
 * the injector for a given activity.
 */
package com.bratetra.android.app.user.di;

import com.bratetra.android.app.user.UserBaseActivity;
import dagger.android.AndroidInjector;

public interface UserBaseActivitySubcomponent extends AndroidInjector<UserBaseActivity> {
    interface Builder extends AndroidInjector.Factory<UserBaseActivity> {
    }
}
