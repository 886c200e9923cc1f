/*
 * Supplies a RemoteConfigSource that AppModule.provideRemoteConfigHolder builds from
 * AppPreferences. ExamWalletFactory takes a Provider<RemoteConfigSource> alongside AppPreferences
 * when it produces AppConstants. get() resolves the preferences each time and defers to the static
 * method's null check.
 */
package com.bratetra.android.app.user.di;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import com.bratetra.android.common.config.RemoteConfigSource;
import com.bratetra.android.common.config2.AppPreferences;

public final class ResourceClientFactory implements Provider<RemoteConfigSource> {
    /**
     * Source of the AppPreferences handed to the module.
     */
    private final Provider<AppPreferences> clientProvider;
    private final AppModule module;

    public ResourceClientFactory(AppModule appModule, Provider<AppPreferences> appPreferencesProvider) {
        this.module = appModule;
        this.clientProvider = appPreferencesProvider;
    }

    public static ResourceClientFactory create(AppModule appModule, Provider<AppPreferences> appPreferencesProvider) {
        return new ResourceClientFactory(appModule, appPreferencesProvider);
    }

    public static RemoteConfigSource provideResourceClient(AppModule appModule, AppPreferences appPreferences) {
        RemoteConfigSource remoteConfigSource = appModule.provideRemoteConfigHolder(appPreferences);
        Preconditions.checkNotNullFromProvides(remoteConfigSource);
        return remoteConfigSource;
    }

    @Override // g.a.a
    public RemoteConfigSource get() {
        // Nothing is cached, so the module is asked on every call.
        return provideResourceClient(this.module, this.clientProvider.get());
    }
}
