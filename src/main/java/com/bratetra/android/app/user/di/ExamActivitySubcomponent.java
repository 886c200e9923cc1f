/*
 * Dagger Android injector that fills the injected members of LoggerStatusFragment; its Builder
 * creates the injector for a given fragment.
 */
package com.bratetra.android.app.user.di;

import com.bratetra.android.app.user.fragment.LoggerStatusFragment;
import dagger.android.AndroidInjector;

public interface ExamActivitySubcomponent extends AndroidInjector<LoggerStatusFragment> {
    interface Builder extends AndroidInjector.Factory<LoggerStatusFragment> {
    }
}
