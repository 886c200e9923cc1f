/*
 * Dagger Android injector that fills the injected members of AboutFragment; its Builder creates
 * the injector for a given fragment.
 */
package com.bratetra.android.app.user.di;

import com.bratetra.android.app.user.fragment.AboutFragment;
import dagger.android.AndroidInjector;

public interface ChildActivitySubcomponent extends AndroidInjector<AboutFragment> {
    interface Builder extends AndroidInjector.Factory<AboutFragment> {
    }
}
