/*
 * Supplies an AnalyticsTracker that AppModule.provideSessionManager builds from SessionState and
 * AppPreferences. get() resolves both through their providers and hands them to the static method.
 * That method returns the tracker only if it is non-null and otherwise throws
 * NullPointerException.
 */
package com.bratetra.android.app.user.di;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import com.bratetra.android.common.config.AnalyticsTracker;
import com.bratetra.android.common.config2.AppPreferences;
import com.bratetra.android.common.config2.SessionState;

public final class ExamSyncFactory implements Provider<AnalyticsTracker> {
    /**
     * Holds the AppPreferences provider, which is the second module argument.
     */
    private final Provider<AppPreferences> clientProvider;
    private final AppModule module;
    /**
     * Holds the SessionState provider, which is the first module argument.
     */
    private final Provider<SessionState> repositoryProvider;

    public ExamSyncFactory(AppModule appModule, Provider<SessionState> sessionStateProvider, Provider<AppPreferences> appPreferencesProvider) {
        this.module = appModule;
        this.repositoryProvider = sessionStateProvider;
        this.clientProvider = appPreferencesProvider;
    }

    public static ExamSyncFactory create(AppModule appModule, Provider<SessionState> sessionStateProvider, Provider<AppPreferences> appPreferencesProvider) {
        return new ExamSyncFactory(appModule, sessionStateProvider, appPreferencesProvider);
    }

    public static AnalyticsTracker provideExamSync(AppModule appModule, SessionState sessionState, AppPreferences appPreferences) {
        AnalyticsTracker tracker = appModule.provideSessionManager(sessionState, appPreferences);
        Preconditions.checkNotNullFromProvides(tracker);
        return tracker;
    }

    @Override // g.a.a
    public AnalyticsTracker get() {
        // SessionState is resolved before AppPreferences, the same order the constructor takes
        // them in.
        return provideExamSync(this.module, this.repositoryProvider.get(), this.clientProvider.get());
    }
}
