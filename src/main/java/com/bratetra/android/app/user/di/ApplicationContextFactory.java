package com.bratetra.android.app.user.di;

import android.app.Application;

public final class ApplicationContextFactory implements g.a.a {
    private final AppModule module;

    public ApplicationContextFactory(AppModule appModule) {
        this.module = appModule;
    }

    public static ApplicationContextFactory create(AppModule appModule) {
        return new ApplicationContextFactory(appModule);
    }

    /**
     * Returns the Application held by AppModule; most factories here take it as a dependency.
     */
    public static Application provideApplicationContext(AppModule appModule) {
        Application application = appModule.getApplication();
        e.a.d_2.e(application);
        return application;
    }

    @Override // g.a.a
    public Application get() {
        return provideApplicationContext(this.module);
    }
}
