package com.bratetra.android.app.user.di;

import android.app.Application;
import com.bratetra.android.common.oauth2.AuthConfiguration;
import net.openid.appauth.k_2;
import net.openid.appauth.e0.d_2;

public final class OpenIdClientFactory implements g.a.a {
    private final g.a.a<Application> applicationProvider;
    private final g.a.a<AuthConfiguration> configProvider;
    private final ServiceModule module;
    /**
     * serviceProvider holds the provider passed in as browserMatcherProvider; configProvider holds
     * the AuthConfiguration provider.
     */
    private final g.a.a<d_2> serviceProvider;

    public OpenIdClientFactory(ServiceModule serviceModule, g.a.a<Application> applicationProvider, g.a.a<d_2> browserMatcherProvider, g.a.a<AuthConfiguration> authConfigurationProvider) {
        this.module = serviceModule;
        this.applicationProvider = applicationProvider;
        this.serviceProvider = browserMatcherProvider;
        this.configProvider = authConfigurationProvider;
    }

    public static OpenIdClientFactory create(ServiceModule serviceModule, g.a.a<Application> applicationProvider, g.a.a<d_2> browserMatcherProvider, g.a.a<AuthConfiguration> authConfigurationProvider) {
        return new OpenIdClientFactory(serviceModule, applicationProvider, browserMatcherProvider, authConfigurationProvider);
    }

    /**
     * The result comes from ServiceModule.provideAuthorizationService2, whose name differs from
     * this method's.
     */
    public static k_2 provideAuthorizationService(ServiceModule serviceModule, Application application, d_2 browserMatcher, AuthConfiguration authConfiguration) {
        k_2 authorizationService = serviceModule.provideAuthorizationService2(application, browserMatcher, authConfiguration);
        e.a.d_2.e(authorizationService);
        return authorizationService;
    }

    /**
     * Resolves application, browser matcher, then auth configuration, all three again on every
     * call.
     */
    @Override // g.a.a
    public k_2 get() {
        return provideAuthorizationService(this.module, this.applicationProvider.get(), this.serviceProvider.get(), this.configProvider.get());
    }
}
