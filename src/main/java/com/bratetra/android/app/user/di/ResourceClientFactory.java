package com.bratetra.android.app.user.di;

import com.bratetra.android.common.config.RemoteConfigSource;
import com.bratetra.android.common.config2.AppPreferences;

public final class ResourceClientFactory implements g.a.a {
    private final g.a.a<AppPreferences> clientProvider;
    private final AppModule module;

    public ResourceClientFactory(AppModule appModule, g.a.a<AppPreferences> appPreferencesProvider) {
        this.module = appModule;
        this.clientProvider = appPreferencesProvider;
    }

    public static ResourceClientFactory create(AppModule appModule, g.a.a<AppPreferences> appPreferencesProvider) {
        return new ResourceClientFactory(appModule, appPreferencesProvider);
    }

    /**
     * RemoteConfigSource depends only on AppPreferences. ExamWalletFactory uses it to build
     * AppConstants, so depending on AppConstants here would form a cycle.
     */
    public static RemoteConfigSource provideResourceClient(AppModule appModule, AppPreferences appPreferences) {
        RemoteConfigSource remoteConfigSource = appModule.provideRemoteConfigHolder(appPreferences);
        e.a.d_2.e(remoteConfigSource);
        return remoteConfigSource;
    }

    @Override // g.a.a
    public RemoteConfigSource get() {
        return provideResourceClient(this.module, this.clientProvider.get());
    }
}
