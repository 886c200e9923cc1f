/*
 * Dagger Android injector that fills the injected members of SessionsListFragment; its Builder
 * creates the injector for a given fragment.
 */
package com.bratetra.android.app.user.di;

import com.bratetra.android.app.user.fragment.SessionsListFragment;
import dagger.android.AndroidInjector;

public interface LauncherActivitySubcomponent extends AndroidInjector<SessionsListFragment> {
    interface Builder extends AndroidInjector.Factory<SessionsListFragment> {
    }
}
