package com.bratetra.android.app.user.di;

import com.bratetra.android.common.config.AnalyticsTracker;
import com.bratetra.android.common.config2.AppPreferences;
import com.bratetra.android.common.config2.SessionState;

public final class ExamSyncFactory implements g.a.a {
    private final g.a.a<AppPreferences> clientProvider;
    private final AppModule module;
    /**
     * repositoryProvider gives SessionState and clientProvider gives AppPreferences.
     */
    private final g.a.a<SessionState> repositoryProvider;

    public ExamSyncFactory(AppModule appModule, g.a.a<SessionState> sessionStateProvider, g.a.a<AppPreferences> appPreferencesProvider) {
        this.module = appModule;
        this.repositoryProvider = sessionStateProvider;
        this.clientProvider = appPreferencesProvider;
    }

    public static ExamSyncFactory create(AppModule appModule, g.a.a<SessionState> sessionStateProvider, g.a.a<AppPreferences> appPreferencesProvider) {
        return new ExamSyncFactory(appModule, sessionStateProvider, appPreferencesProvider);
    }

    /**
     * The AnalyticsTracker comes from AppModule.provideSessionManager. Parameters go session state
     * first, then preferences.
     */
    public static AnalyticsTracker provideExamSync(AppModule appModule, SessionState sessionState, AppPreferences appPreferences) {
        AnalyticsTracker tracker = appModule.provideSessionManager(sessionState, appPreferences);
        e.a.d_2.e(tracker);
        return tracker;
    }

    @Override // g.a.a
    public AnalyticsTracker get() {
        return provideExamSync(this.module, this.repositoryProvider.get(), this.clientProvider.get());
    }
}
