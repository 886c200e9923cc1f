/*
 * Builds a SessionDataPresenter by passing the cloud service, preferences and session state to
 * InteractorModule.provideProfileInteractor. Only a static method exists, so the caller must
 * resolve all three inputs first. A null result throws NullPointerException.
 */
package com.bratetra.android.app.user.di;

import dagger.internal.Preconditions;

import app.cloud.client.CloudService;
import app.logger.presenter.SessionDataPresenter;
import com.bratetra.android.common.config2.AppPreferences;
import com.bratetra.android.common.config2.SessionState;

public final class ExamDataFactory {
    public static SessionDataPresenter provideExamData(InteractorModule interactorModule, CloudService cloudService, AppPreferences appPreferences, SessionState sessionState) {
        SessionDataPresenter presenter = interactorModule.provideProfileInteractor(cloudService, appPreferences, sessionState);
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }
}
