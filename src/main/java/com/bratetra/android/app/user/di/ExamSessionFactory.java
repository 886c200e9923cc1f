package com.bratetra.android.app.user.di;

import com.bratetra.android.common.config2.AppConstants;
import com.bratetra.android.common.config2.SessionState;

public final class ExamSessionFactory implements g.a.a {
    private final g.a.a<AppConstants> examProvider;
    private final AppModule module;

    public ExamSessionFactory(AppModule appModule, g.a.a<AppConstants> appConstantsProvider) {
        this.module = appModule;
        this.examProvider = appConstantsProvider;
    }

    public static ExamSessionFactory create(AppModule appModule, g.a.a<AppConstants> appConstantsProvider) {
        return new ExamSessionFactory(appModule, appConstantsProvider);
    }

    /**
     * SessionState is built by AppModule.provideSessionHolder from AppConstants, so it also
     * depends on preferences and remote config.
     */
    public static SessionState provideExamSession(AppModule appModule, AppConstants appConstants) {
        SessionState sessionState = appModule.provideSessionHolder(appConstants);
        e.a.d_2.e(sessionState);
        return sessionState;
    }

    @Override // g.a.a
    public SessionState get() {
        return provideExamSession(this.module, this.examProvider.get());
    }
}
