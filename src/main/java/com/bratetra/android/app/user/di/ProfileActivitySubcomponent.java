package com.bratetra.android.app.user.di;

import com.bratetra.android.app.user.fragment.NoLoginFragment;
import dagger.android.AndroidInjector;

/**
 * Injects members into a NoLoginFragment; the Builder creates the injector per instance.
 */
public interface ProfileActivitySubcomponent extends AndroidInjector<NoLoginFragment> {
    interface Builder extends AndroidInjector.Factory<NoLoginFragment> {
    }
}
