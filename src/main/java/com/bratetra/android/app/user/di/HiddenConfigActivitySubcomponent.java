/*
 * Dagger Android injector that fills the injected members of HiddenConfigActivity; its Builder
 * creates the injector for a given activity.
 */
package com.bratetra.android.app.user.di;

import com.bratetra.android.common.HiddenConfigActivity;
import dagger.android.AndroidInjector;

public interface HiddenConfigActivitySubcomponent extends AndroidInjector<HiddenConfigActivity> {
    interface Builder extends AndroidInjector.Factory<HiddenConfigActivity> {
    }
}
