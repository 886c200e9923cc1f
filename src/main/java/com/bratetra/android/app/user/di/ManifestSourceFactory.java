package com.bratetra.android.app.user.di;

import com.bratetra.android.common.config.ManifestSource;

public final class ManifestSourceFactory implements g.a.a {
    private final AppModule module;

    public ManifestSourceFactory(AppModule appModule) {
        this.module = appModule;
    }

    public static ManifestSourceFactory create(AppModule appModule) {
        return new ManifestSourceFactory(appModule);
    }

    /**
     * The ManifestSource is whatever AppModule.provideTimeout returns, with no other dependencies
     * involved.
     */
    public static ManifestSource provideManifestSource(AppModule appModule) {
        ManifestSource manifestSource = appModule.provideTimeout();
        e.a.d_2.e(manifestSource);
        return manifestSource;
    }

    @Override // g.a.a
    public ManifestSource get() {
        return provideManifestSource(this.module);
    }
}
