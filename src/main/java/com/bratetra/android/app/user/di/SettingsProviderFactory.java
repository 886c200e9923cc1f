/*
 * Supplies the app Version from AppModule.provideAppVersion as a Provider. get() goes through the
 * static method, so a null Version throws NullPointerException on either path, and each call asks
 * the module again.
 */
package com.bratetra.android.app.user.di;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import com.bratetra.android.common.config2.Version;

public final class SettingsProviderFactory implements Provider<Version> {
    private final AppModule module;

    public SettingsProviderFactory(AppModule appModule) {
        this.module = appModule;
    }

    public static SettingsProviderFactory create(AppModule appModule) {
        return new SettingsProviderFactory(appModule);
    }

    public static Version provideAppVersion(AppModule appModule) {
        Version version = appModule.provideAppVersion();
        Preconditions.checkNotNullFromProvides(version);
        return version;
    }

    @Override // g.a.a
    public Version get() {
        return provideAppVersion(this.module);
    }
}
