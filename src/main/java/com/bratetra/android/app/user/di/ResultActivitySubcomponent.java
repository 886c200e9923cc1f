/*
 * Dagger Android injector that fills the injected members of ChooseOrganizationFragment; its
 * Builder creates the injector for a given fragment.
 */
package com.bratetra.android.app.user.di;

import com.bratetra.android.app.user.fragment.ChooseOrganizationFragment;
import dagger.android.AndroidInjector;

public interface ResultActivitySubcomponent extends AndroidInjector<ChooseOrganizationFragment> {
    interface Builder extends AndroidInjector.Factory<ChooseOrganizationFragment> {
    }
}
