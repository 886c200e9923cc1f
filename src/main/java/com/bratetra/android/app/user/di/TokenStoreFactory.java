/*
 * Builds the TokenProvider that ServiceModule.provideTokenHolder creates from the Application, the
 * AppAuth AuthorizationService and InternetAvailability. get() resolves the three providers and
 * hands them to the static method, which rejects a null result with NullPointerException.
 * CommonClientFactory takes a Provider<TokenProvider> for the CloudService, while this factory
 * consumes the types that OpenIdClientFactory and ApiClientFactory produce.
 */
package com.bratetra.android.app.user.di;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import android.app.Application;
import app.cloud.client.InternetAvailability;
import app.cloud.client.TokenProvider;
import net.openid.appauth.AuthorizationService;

public final class TokenStoreFactory implements Provider<TokenProvider> {
    private final Provider<Application> applicationProvider;
    /**
     * Holds the InternetAvailability provider, which is the third module argument.
     */
    private final Provider<InternetAvailability> clientProvider;
    private final ServiceModule module;
    /**
     * Holds the AuthorizationService provider, which is the second module argument.
     */
    private final Provider<AuthorizationService> serviceProvider;

    public TokenStoreFactory(ServiceModule serviceModule, Provider<Application> applicationProvider, Provider<AuthorizationService> authorizationServiceProvider, Provider<InternetAvailability> internetAvailabilityProvider) {
        this.module = serviceModule;
        this.applicationProvider = applicationProvider;
        this.serviceProvider = authorizationServiceProvider;
        this.clientProvider = internetAvailabilityProvider;
    }

    public static TokenStoreFactory create(ServiceModule serviceModule, Provider<Application> applicationProvider, Provider<AuthorizationService> authorizationServiceProvider, Provider<InternetAvailability> internetAvailabilityProvider) {
        return new TokenStoreFactory(serviceModule, applicationProvider, authorizationServiceProvider, internetAvailabilityProvider);
    }

    public static TokenProvider provideTokenStore(ServiceModule serviceModule, Application application, AuthorizationService authorizationService, InternetAvailability internetAvailability) {
        TokenProvider tokenProvider = serviceModule.provideTokenHolder(application, authorizationService, internetAvailability);
        Preconditions.checkNotNullFromProvides(tokenProvider);
        return tokenProvider;
    }

    @Override // g.a.a
    public TokenProvider get() {
        // Inputs are resolved in the order Application, AuthorizationService,
        // InternetAvailability, matching the module signature. Nothing is cached.
        return provideTokenStore(this.module, this.applicationProvider.get(), this.serviceProvider.get(), this.clientProvider.get());
    }
}
