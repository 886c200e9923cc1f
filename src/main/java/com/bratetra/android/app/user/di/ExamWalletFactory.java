/*
 * Supplies AppConstants, which AppModule.provideAppConstants builds from AppPreferences and a
 * RemoteConfigSource. Several other factories here take a Provider<AppConstants>: those for
 * SessionState, ConnectionInfo, CloudService, the manifest holder and the OAuth configuration. A
 * null module result throws NullPointerException.
 */
package com.bratetra.android.app.user.di;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import com.bratetra.android.common.config.RemoteConfigSource;
import com.bratetra.android.common.config2.AppConstants;
import com.bratetra.android.common.config2.AppPreferences;

public final class ExamWalletFactory implements Provider<AppConstants> {
    /**
     * Provides the AppPreferences, which is the first module argument.
     */
    private final Provider<AppPreferences> clientProvider;
    /**
     * Provides the RemoteConfigSource, which is the second module argument.
     */
    private final Provider<RemoteConfigSource> configProvider;
    private final AppModule module;

    public ExamWalletFactory(AppModule appModule, Provider<AppPreferences> appPreferencesProvider, Provider<RemoteConfigSource> remoteConfigSourceProvider) {
        this.module = appModule;
        this.clientProvider = appPreferencesProvider;
        this.configProvider = remoteConfigSourceProvider;
    }

    public static ExamWalletFactory create(AppModule appModule, Provider<AppPreferences> appPreferencesProvider, Provider<RemoteConfigSource> remoteConfigSourceProvider) {
        return new ExamWalletFactory(appModule, appPreferencesProvider, remoteConfigSourceProvider);
    }

    public static AppConstants provideAppConstants(AppModule appModule, AppPreferences appPreferences, RemoteConfigSource remoteConfigSource) {
        AppConstants appConstants = appModule.provideAppConstants(appPreferences, remoteConfigSource);
        Preconditions.checkNotNullFromProvides(appConstants);
        return appConstants;
    }

    @Override // g.a.a
    public AppConstants get() {
        // Preferences are resolved before the remote config source, and no result is cached.
        return provideAppConstants(this.module, this.clientProvider.get(), this.configProvider.get());
    }
}
