/*
 * Exposes the Application held by AppModule as a Provider. get() and the static method both go
 * through provideApplication.
 */
package com.bratetra.android.app.user.di;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import android.app.Application;

public final class ApplicationContextFactory implements Provider<Application> {
    private final AppModule module;

    public ApplicationContextFactory(AppModule appModule) {
        this.module = appModule;
    }

    public static ApplicationContextFactory create(AppModule appModule) {
        return new ApplicationContextFactory(appModule);
    }

    public static Application provideApplicationContext(AppModule appModule) {
        Application application = appModule.provideApplication();
        // A null from the module throws NullPointerException here instead of being injected.
        Preconditions.checkNotNullFromProvides(application);
        return application;
    }

    @Override // g.a.a
    public Application get() {
        // Nothing is cached here, so each get() asks the module again.
        return provideApplicationContext(this.module);
    }
}
