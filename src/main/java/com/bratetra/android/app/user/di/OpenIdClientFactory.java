/*
 * Builds the AppAuth AuthorizationService from the Application, a BrowserMatcher and the
 * AuthConfiguration. get() resolves the three providers in that order and passes them to the
 * static method, whose null check turns a null module result into a NullPointerException.
 * AuthServiceConfigFactory and OauthConfigFactory supply the matcher and configuration types used
 * here, and TokenStoreFactory takes a Provider<AuthorizationService>.
 */
package com.bratetra.android.app.user.di;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import android.app.Application;
import com.bratetra.android.common.oauth2.AuthConfiguration;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.browser.BrowserMatcher;

public final class OpenIdClientFactory implements Provider<AuthorizationService> {
    private final Provider<Application> applicationProvider;
    /**
     * Holds the AuthConfiguration provider, which is the third module argument.
     */
    private final Provider<AuthConfiguration> configProvider;
    private final ServiceModule module;
    /**
     * Holds the BrowserMatcher provider, which is the second module argument.
     */
    private final Provider<BrowserMatcher> serviceProvider;

    public OpenIdClientFactory(ServiceModule serviceModule, Provider<Application> applicationProvider, Provider<BrowserMatcher> browserMatcherProvider, Provider<AuthConfiguration> authConfigurationProvider) {
        this.module = serviceModule;
        this.applicationProvider = applicationProvider;
        this.serviceProvider = browserMatcherProvider;
        this.configProvider = authConfigurationProvider;
    }

    public static OpenIdClientFactory create(ServiceModule serviceModule, Provider<Application> applicationProvider, Provider<BrowserMatcher> browserMatcherProvider, Provider<AuthConfiguration> authConfigurationProvider) {
        return new OpenIdClientFactory(serviceModule, applicationProvider, browserMatcherProvider, authConfigurationProvider);
    }

    /**
     * The result comes from ServiceModule.provideAuthorizationService.
     */
    public static AuthorizationService provideAuthorizationService(ServiceModule serviceModule, Application application, BrowserMatcher browserMatcher, AuthConfiguration authConfiguration) {
        AuthorizationService authorizationService = serviceModule.provideAuthorizationService(application, browserMatcher, authConfiguration);
        // The matcher and configuration are passed straight through, so only the module decides
        // how the service uses them.
        Preconditions.checkNotNullFromProvides(authorizationService);
        return authorizationService;
    }

    @Override // g.a.a
    public AuthorizationService get() {
        // Nothing is cached: each call resolves all inputs and calls the module again.
        return provideAuthorizationService(this.module, this.applicationProvider.get(), this.serviceProvider.get(), this.configProvider.get());
    }
}
