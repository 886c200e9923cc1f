/*
 * Supplies SessionState by giving AppConstants to AppModule.provideSessionHolder. The provider
 * field resolves AppConstants only inside get(), and the static method holds the null check that
 * both paths share.
 */
package com.bratetra.android.app.user.di;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import com.bratetra.android.common.config2.AppConstants;
import com.bratetra.android.common.config2.SessionState;

public final class ExamSessionFactory implements Provider<SessionState> {
    /**
     * Source of the AppConstants passed to the module.
     */
    private final Provider<AppConstants> examProvider;
    private final AppModule module;

    public ExamSessionFactory(AppModule appModule, Provider<AppConstants> appConstantsProvider) {
        this.module = appModule;
        this.examProvider = appConstantsProvider;
    }

    public static ExamSessionFactory create(AppModule appModule, Provider<AppConstants> appConstantsProvider) {
        return new ExamSessionFactory(appModule, appConstantsProvider);
    }

    public static SessionState provideExamSession(AppModule appModule, AppConstants appConstants) {
        SessionState sessionState = appModule.provideSessionHolder(appConstants);
        Preconditions.checkNotNullFromProvides(sessionState);
        return sessionState;
    }

    @Override // g.a.a
    public SessionState get() {
        // Each call resolves AppConstants and asks the module again. Any reuse of instances is
        // left to the module or to the injected provider.
        return provideExamSession(this.module, this.examProvider.get());
    }
}
