package com.bratetra.android.app.user.di;

import app.cloud.client.ConnectionInfo;
import com.bratetra.android.common.config2.AppConstants;
import com.bratetra.android.common.config2.AppPreferences;

public final class ExamRepositoryFactory implements g.a.a {
    /**
     * examProvider yields AppConstants and clientProvider yields AppPreferences. Keep this pairing
     * when editing.
     */
    private final g.a.a<AppConstants> examProvider;
    private final ServiceModule module;
    private final g.a.a<AppPreferences> clientProvider;

    public ExamRepositoryFactory(ServiceModule serviceModule, g.a.a<AppConstants> appConstantsProvider, g.a.a<AppPreferences> appPreferencesProvider) {
        this.module = serviceModule;
        this.examProvider = appConstantsProvider;
        this.clientProvider = appPreferencesProvider;
    }

    public static ExamRepositoryFactory create(ServiceModule serviceModule, g.a.a<AppConstants> appConstantsProvider, g.a.a<AppPreferences> appPreferencesProvider) {
        return new ExamRepositoryFactory(serviceModule, appConstantsProvider, appPreferencesProvider);
    }

    public static ConnectionInfo provideConnectionInfo(ServiceModule serviceModule, AppConstants appConstants, AppPreferences appPreferences) {
        ConnectionInfo connectionInfo = serviceModule.provideConfig(appConstants, appPreferences);
        e.a.d_2.e(connectionInfo);
        return connectionInfo;
    }

    /**
     * Each call resolves both providers again and asks ServiceModule.provideConfig for a
     * ConnectionInfo. Nothing is cached here.
     */
    @Override // g.a.a
    public ConnectionInfo get() {
        return provideConnectionInfo(this.module, this.examProvider.get(), this.clientProvider.get());
    }
}
