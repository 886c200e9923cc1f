/*
 * Dagger Android injector that fills the injected members of SessionSummaryFragment; its Builder
 * creates the injector for a given fragment.
 */
package com.bratetra.android.app.user.di;

import com.bratetra.android.app.user.fragment.SessionSummaryFragment;
import dagger.android.AndroidInjector;

public interface HistoryActivitySubcomponent extends AndroidInjector<SessionSummaryFragment> {
    interface Builder extends AndroidInjector.Factory<SessionSummaryFragment> {
    }
}
