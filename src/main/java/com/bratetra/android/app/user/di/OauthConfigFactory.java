/*
 * Builds the AuthConfiguration that ServiceModule.provideOauth2Config derives from the
 * Application, AppConstants and AppPreferences. get() resolves all three through their providers
 * and passes them to the static method, which applies the shared null check. OpenIdClientFactory
 * takes an AuthConfiguration of this type when it builds the AuthorizationService.
 */
package com.bratetra.android.app.user.di;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import android.app.Application;
import com.bratetra.android.common.config2.AppConstants;
import com.bratetra.android.common.config2.AppPreferences;
import com.bratetra.android.common.oauth2.AuthConfiguration;

public final class OauthConfigFactory implements Provider<AuthConfiguration> {
    private final Provider<Application> applicationProvider;
    /**
     * Holds the AppConstants provider, which is the second module argument.
     */
    private final Provider<AppConstants> clientProvider;
    /**
     * Holds the AppPreferences provider, which is the third module argument.
     */
    private final Provider<AppPreferences> examProvider;
    private final ServiceModule module;

    public OauthConfigFactory(ServiceModule serviceModule, Provider<Application> applicationProvider, Provider<AppConstants> appConstantsProvider, Provider<AppPreferences> appPreferencesProvider) {
        this.module = serviceModule;
        this.applicationProvider = applicationProvider;
        this.clientProvider = appConstantsProvider;
        this.examProvider = appPreferencesProvider;
    }

    public static OauthConfigFactory create(ServiceModule serviceModule, Provider<Application> applicationProvider, Provider<AppConstants> appConstantsProvider, Provider<AppPreferences> appPreferencesProvider) {
        return new OauthConfigFactory(serviceModule, applicationProvider, appConstantsProvider, appPreferencesProvider);
    }

    public static AuthConfiguration provideOauthConfig(ServiceModule serviceModule, Application application, AppConstants appConstants, AppPreferences appPreferences) {
        AuthConfiguration authConfiguration = serviceModule.provideOauth2Config(application, appConstants, appPreferences);
        // A null configuration throws NullPointerException here.
        Preconditions.checkNotNullFromProvides(authConfiguration);
        return authConfiguration;
    }

    @Override // g.a.a
    public AuthConfiguration get() {
        // The Application is resolved first, then AppConstants, then AppPreferences.
        return provideOauthConfig(this.module, this.applicationProvider.get(), this.clientProvider.get(), this.examProvider.get());
    }
}
