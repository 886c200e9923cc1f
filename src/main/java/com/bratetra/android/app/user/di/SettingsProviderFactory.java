package com.bratetra.android.app.user.di;

import com.bratetra.android.common.config2.Version;

public final class SettingsProviderFactory implements g.a.a {
    private final AppModule module;

    public SettingsProviderFactory(AppModule appModule) {
        this.module = appModule;
    }

    public static SettingsProviderFactory create(AppModule appModule) {
        return new SettingsProviderFactory(appModule);
    }

    /**
     * Supplies the Version from AppModule.provideAppVersion. It has no other dependencies, so
     * get() resolves no provider.
     */
    public static Version provideAppVersion(AppModule appModule) {
        Version version = appModule.provideAppVersion();
        e.a.d_2.e(version);
        return version;
    }

    @Override // g.a.a
    public Version get() {
        return provideAppVersion(this.module);
    }
}
