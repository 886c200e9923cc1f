/*
 * Builds the CloudService by passing the Application, TokenProvider, AppConstants and
 * ConnectionInfo to ServiceModule.provideBusinessLogicInteractor. Each input comes through its own
 * Provider, so get() resolves all four at call time. The static provideCloudService does the null
 * check for both get() and direct calls. The field names do not follow the types they hold, so the
 * constructor parameters are the reliable guide to which provider is which.
 */
package com.bratetra.android.app.user.di;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import android.app.Application;
import app.cloud.client.CloudService;
import app.cloud.client.ConnectionInfo;
import app.cloud.client.TokenProvider;
import com.bratetra.android.common.config2.AppConstants;

public final class CommonClientFactory implements Provider<CloudService> {
    private final Provider<Application> applicationProvider;
    /**
     * Holds the AppConstants provider, which is the fourth module argument.
     */
    private final Provider<AppConstants> clientProvider;
    private final ServiceModule module;
    /**
     * Holds the TokenProvider provider, which is the third module argument.
     */
    private final Provider<TokenProvider> sessionProvider;
    /**
     * Holds the ConnectionInfo provider, which is the last module argument.
     */
    private final Provider<ConnectionInfo> storeProvider;

    public CommonClientFactory(ServiceModule serviceModule, Provider<Application> applicationProvider, Provider<TokenProvider> tokenProviderProvider, Provider<AppConstants> appConstantsProvider, Provider<ConnectionInfo> connectionInfoProvider) {
        this.module = serviceModule;
        this.applicationProvider = applicationProvider;
        this.sessionProvider = tokenProviderProvider;
        this.clientProvider = appConstantsProvider;
        this.storeProvider = connectionInfoProvider;
    }

    public static CommonClientFactory create(ServiceModule serviceModule, Provider<Application> applicationProvider, Provider<TokenProvider> tokenProviderProvider, Provider<AppConstants> appConstantsProvider, Provider<ConnectionInfo> connectionInfoProvider) {
        return new CommonClientFactory(serviceModule, applicationProvider, tokenProviderProvider, appConstantsProvider, connectionInfoProvider);
    }

    public static CloudService provideCloudService(ServiceModule serviceModule, Application application, TokenProvider tokenProvider, AppConstants appConstants, ConnectionInfo connectionInfo) {
        CloudService cloudService = serviceModule.provideBusinessLogicInteractor(application, tokenProvider, appConstants, connectionInfo);
        // A null from the module throws NullPointerException here.
        Preconditions.checkNotNullFromProvides(cloudService);
        return cloudService;
    }

    @Override // g.a.a
    public CloudService get() {
        // Java evaluates arguments left to right, so the Application is resolved first, then the
        // TokenProvider, then AppConstants, then ConnectionInfo. None of them is cached.
        return provideCloudService(this.module, this.applicationProvider.get(), this.sessionProvider.get(), this.clientProvider.get(), this.storeProvider.get());
    }
}
