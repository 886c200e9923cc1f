/*
 * Builds the ConnectionInfo that ServiceModule.provideConfig derives from AppConstants and
 * AppPreferences. get() pulls both values from their providers on each call and passes them to the
 * static method, which rejects a null result with NullPointerException.
 */
package com.bratetra.android.app.user.di;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import app.cloud.client.ConnectionInfo;
import com.bratetra.android.common.config2.AppConstants;
import com.bratetra.android.common.config2.AppPreferences;

public final class ExamRepositoryFactory implements Provider<ConnectionInfo> {
    /**
     * Provides the AppConstants passed as the first module argument.
     */
    private final Provider<AppConstants> examProvider;
    private final ServiceModule module;
    /**
     * Provides the AppPreferences passed as the second module argument.
     */
    private final Provider<AppPreferences> clientProvider;

    public ExamRepositoryFactory(ServiceModule serviceModule, Provider<AppConstants> appConstantsProvider, Provider<AppPreferences> appPreferencesProvider) {
        this.module = serviceModule;
        this.examProvider = appConstantsProvider;
        this.clientProvider = appPreferencesProvider;
    }

    public static ExamRepositoryFactory create(ServiceModule serviceModule, Provider<AppConstants> appConstantsProvider, Provider<AppPreferences> appPreferencesProvider) {
        return new ExamRepositoryFactory(serviceModule, appConstantsProvider, appPreferencesProvider);
    }

    public static ConnectionInfo provideConnectionInfo(ServiceModule serviceModule, AppConstants appConstants, AppPreferences appPreferences) {
        ConnectionInfo connectionInfo = serviceModule.provideConfig(appConstants, appPreferences);
        Preconditions.checkNotNullFromProvides(connectionInfo);
        return connectionInfo;
    }

    @Override // g.a.a
    public ConnectionInfo get() {
        // AppConstants is resolved before AppPreferences because Java evaluates arguments left to
        // right. Nothing is cached between calls.
        return provideConnectionInfo(this.module, this.examProvider.get(), this.clientProvider.get());
    }
}
