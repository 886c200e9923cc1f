/*
 * Supplies a ManifestSource taken from AppModule.provideTimeout, which needs no other inputs.
 * get() and the static method share one path, and a null from the module throws
 * NullPointerException.
 */
package com.bratetra.android.app.user.di;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import com.bratetra.android.common.config.ManifestSource;

public final class ManifestSourceFactory implements Provider<ManifestSource> {
    private final AppModule module;

    public ManifestSourceFactory(AppModule appModule) {
        this.module = appModule;
    }

    public static ManifestSourceFactory create(AppModule appModule) {
        return new ManifestSourceFactory(appModule);
    }

    public static ManifestSource provideManifestSource(AppModule appModule) {
        ManifestSource manifestSource = appModule.provideTimeout();
        Preconditions.checkNotNullFromProvides(manifestSource);
        return manifestSource;
    }

    @Override // g.a.a
    public ManifestSource get() {
        // The module is asked again on every call.
        return provideManifestSource(this.module);
    }
}
