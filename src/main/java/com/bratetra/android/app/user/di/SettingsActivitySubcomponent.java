/*
 * Dagger Android injector that fills the injected members of LoggerListFragment; its Builder
 * creates the injector for a given fragment.
 */
package com.bratetra.android.app.user.di;

import com.bratetra.android.app.user.fragment.LoggerListFragment;
import dagger.android.AndroidInjector;

public interface SettingsActivitySubcomponent extends AndroidInjector<LoggerListFragment> {
    interface Builder extends AndroidInjector.Factory<LoggerListFragment> {
    }
}
