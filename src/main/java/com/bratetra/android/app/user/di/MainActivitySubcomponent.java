/*
 * Dagger Android injector that fills the injected members of SettingsFragment; its Builder creates
 * the injector for a given fragment.
 */
package com.bratetra.android.app.user.di;

import com.bratetra.android.app.user.fragment.SettingsFragment;
import dagger.android.AndroidInjector;

public interface MainActivitySubcomponent extends AndroidInjector<SettingsFragment> {
    interface Builder extends AndroidInjector.Factory<SettingsFragment> {
    }
}
