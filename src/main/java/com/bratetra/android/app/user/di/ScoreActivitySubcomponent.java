/*
 * Dagger Android injector that fills the injected members of LoggerUtilsSelectionFragment; its
 * Builder creates the injector for a given fragment.
 */
package com.bratetra.android.app.user.di;

import com.bratetra.android.app.user.fragment.LoggerUtilsSelectionFragment;
import dagger.android.AndroidInjector;

public interface ScoreActivitySubcomponent extends AndroidInjector<LoggerUtilsSelectionFragment> {
    interface Builder extends AndroidInjector.Factory<LoggerUtilsSelectionFragment> {
    }
}
