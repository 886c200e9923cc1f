/*
 * Builds the ManifestRepository from four inputs passed to AppModule.provideManifestRepository: a
 * ManifestSource, the ConnectionInfo, the CloudService and AppPreferences. The constructor,
 * create() and the static method all take them in that same order, while get() resolves each
 * provider just before the call. The static method's null check covers both get() and direct
 * calls, so a null repository throws NullPointerException.
 */
package com.bratetra.android.app.user.di;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import app.cloud.client.CloudService;
import app.cloud.client.ConnectionInfo;
import com.bratetra.android.common.config.ManifestSource;
import com.bratetra.android.common.config2.AppPreferences;
import com.bratetra.android.common.manifest.ManifestRepository;

public final class ManifestRepositoryFactory implements Provider<ManifestRepository> {
    /**
     * Holds the CloudService provider, which is the third module argument.
     */
    private final Provider<CloudService> configProvider;
    /**
     * Holds the AppPreferences provider, which is the fourth module argument.
     */
    private final Provider<AppPreferences> clientProvider;
    private final AppModule module;
    /**
     * Holds the ManifestSource provider, which is the first module argument.
     */
    private final Provider<ManifestSource> manifestProvider;
    /**
     * Holds the ConnectionInfo provider, which is the second module argument.
     */
    private final Provider<ConnectionInfo> storeProvider;

    public ManifestRepositoryFactory(AppModule appModule, Provider<ManifestSource> manifestSourceProvider, Provider<ConnectionInfo> connectionInfoProvider, Provider<CloudService> cloudServiceProvider, Provider<AppPreferences> appPreferencesProvider) {
        this.module = appModule;
        this.manifestProvider = manifestSourceProvider;
        this.storeProvider = connectionInfoProvider;
        this.configProvider = cloudServiceProvider;
        this.clientProvider = appPreferencesProvider;
    }

    public static ManifestRepositoryFactory create(AppModule appModule, Provider<ManifestSource> manifestSourceProvider, Provider<ConnectionInfo> connectionInfoProvider, Provider<CloudService> cloudServiceProvider, Provider<AppPreferences> appPreferencesProvider) {
        return new ManifestRepositoryFactory(appModule, manifestSourceProvider, connectionInfoProvider, cloudServiceProvider, appPreferencesProvider);
    }

    public static ManifestRepository provideManifestRepository(AppModule appModule, ManifestSource manifestSource, ConnectionInfo connectionInfo, CloudService cloudService, AppPreferences appPreferences) {
        ManifestRepository repository = appModule.provideManifestRepository(manifestSource, connectionInfo, cloudService, appPreferences);
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override // g.a.a
    public ManifestRepository get() {
        // Providers are resolved in argument order, ManifestSource first and AppPreferences last.
        // None of the results is cached.
        return provideManifestRepository(this.module, this.manifestProvider.get(), this.storeProvider.get(), this.configProvider.get(), this.clientProvider.get());
    }
}
