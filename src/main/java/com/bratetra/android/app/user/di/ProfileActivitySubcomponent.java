package com.bratetra.android.app.user.di;

import com.bratetra.android.app.user.fragment.ProfileFragment;
import dagger.android.AndroidInjector;

/**
 * Injects members into a ProfileFragment; the Builder creates the injector per instance.
 */
public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileFragment> {
    interface Builder extends AndroidInjector.Factory<ProfileFragment> {
    }
}
