package com.bratetra.android.app.user.di;

import android.app.Application;
import app.cloud.client.InternetAvailability;
import app.cloud.client.TokenProvider;
import net.openid.appauth.k_2;

public final class TokenStoreFactory implements g.a.a {
    private final g.a.a<Application> applicationProvider;
    /**
     * clientProvider gives InternetAvailability and serviceProvider gives the k_2 instance. The
     * constructor takes them in reverse order.
     */
    private final g.a.a<InternetAvailability> clientProvider;
    private final ServiceModule module;
    private final g.a.a<k_2> serviceProvider;

    public TokenStoreFactory(ServiceModule serviceModule, g.a.a<Application> applicationProvider, g.a.a<k_2> authorizationServiceProvider, g.a.a<InternetAvailability> internetAvailabilityProvider) {
        this.module = serviceModule;
        this.applicationProvider = applicationProvider;
        this.serviceProvider = authorizationServiceProvider;
        this.clientProvider = internetAvailabilityProvider;
    }

    public static TokenStoreFactory create(ServiceModule serviceModule, g.a.a<Application> applicationProvider, g.a.a<k_2> authorizationServiceProvider, g.a.a<InternetAvailability> internetAvailabilityProvider) {
        return new TokenStoreFactory(serviceModule, applicationProvider, authorizationServiceProvider, internetAvailabilityProvider);
    }

    /**
     * The TokenProvider is built by ServiceModule.provideTokenHolder. CommonClientFactory needs a
     * TokenProvider to build the CloudService.
     */
    public static TokenProvider provideTokenStore(ServiceModule serviceModule, Application application, k_2 authorizationService, InternetAvailability internetAvailability) {
        TokenProvider tokenProvider = serviceModule.provideTokenHolder(application, authorizationService, internetAvailability);
        e.a.d_2.e(tokenProvider);
        return tokenProvider;
    }

    @Override // g.a.a
    public TokenProvider get() {
        return provideTokenStore(this.module, this.applicationProvider.get(), this.serviceProvider.get(), this.clientProvider.get());
    }
}
