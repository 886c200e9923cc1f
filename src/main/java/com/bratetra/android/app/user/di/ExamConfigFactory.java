/*
 * Supplies the ExamLookup built by AppModule.provideExamConfig as a Provider. get() goes through
 * the static method, so a null result throws NullPointerException on either path, and every call
 * asks the module again.
 */
package com.bratetra.android.app.user.di;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import com.bratetra.android.common.exam.ExamLookup;

public final class ExamConfigFactory implements Provider<ExamLookup> {
    private final AppModule module;

    public ExamConfigFactory(AppModule appModule) {
        this.module = appModule;
    }

    public static ExamConfigFactory create(AppModule appModule) {
        return new ExamConfigFactory(appModule);
    }

    public static ExamLookup provideExamConfig(AppModule appModule) {
        ExamLookup examLookup = appModule.provideExamConfig();
        Preconditions.checkNotNullFromProvides(examLookup);
        return examLookup;
    }

    @Override // g.a.a
    public ExamLookup get() {
        return provideExamConfig(this.module);
    }
}
