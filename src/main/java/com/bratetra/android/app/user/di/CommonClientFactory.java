package com.bratetra.android.app.user.di;

import android.app.Application;
import app.cloud.client.CloudService;
import app.cloud.client.ConnectionInfo;
import app.cloud.client.TokenProvider;
import com.bratetra.android.common.config2.AppConstants;

public final class CommonClientFactory implements g.a.a {
    private final g.a.a<Application> applicationProvider;
    private final g.a.a<AppConstants> clientProvider;
    private final ServiceModule module;
    /**
     * Field names don't follow the types: sessionProvider gives TokenProvider, clientProvider
     * gives AppConstants, storeProvider gives ConnectionInfo.
     */
    private final g.a.a<TokenProvider> sessionProvider;
    private final g.a.a<ConnectionInfo> storeProvider;

    public CommonClientFactory(ServiceModule serviceModule, g.a.a<Application> applicationProvider, g.a.a<TokenProvider> tokenProviderProvider, g.a.a<AppConstants> appConstantsProvider, g.a.a<ConnectionInfo> connectionInfoProvider) {
        this.module = serviceModule;
        this.applicationProvider = applicationProvider;
        this.sessionProvider = tokenProviderProvider;
        this.clientProvider = appConstantsProvider;
        this.storeProvider = connectionInfoProvider;
    }

    public static CommonClientFactory create(ServiceModule serviceModule, g.a.a<Application> applicationProvider, g.a.a<TokenProvider> tokenProviderProvider, g.a.a<AppConstants> appConstantsProvider, g.a.a<ConnectionInfo> connectionInfoProvider) {
        return new CommonClientFactory(serviceModule, applicationProvider, tokenProviderProvider, appConstantsProvider, connectionInfoProvider);
    }

    /**
     * The CloudService comes from provideBusinessLogicInteractor. Argument order is application,
     * token provider, constants, connection info.
     */
    public static CloudService provideCloudService(ServiceModule serviceModule, Application application, TokenProvider tokenProvider, AppConstants appConstants, ConnectionInfo connectionInfo) {
        CloudService cloudService = serviceModule.provideBusinessLogicInteractor(application, tokenProvider, appConstants, connectionInfo);
        e.a.d_2.e(cloudService);
        return cloudService;
    }

    /**
     * All four providers are resolved on every get(), so any reuse must come from those providers
     * or the module.
     */
    @Override // g.a.a
    public CloudService get() {
        return provideCloudService(this.module, this.applicationProvider.get(), this.sessionProvider.get(), this.clientProvider.get(), this.storeProvider.get());
    }
}
