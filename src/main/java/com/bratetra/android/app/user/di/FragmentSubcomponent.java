/*
 * Dagger Android injector that fills the injected members of ContactsFragment; its Builder creates
 * the injector for a given fragment.
 */
package com.bratetra.android.app.user.di;

import com.bratetra.android.common.fragment.ContactsFragment;
import dagger.android.AndroidInjector;

public interface FragmentSubcomponent extends AndroidInjector<ContactsFragment> {
    interface Builder extends AndroidInjector.Factory<ContactsFragment> {
    }
}
