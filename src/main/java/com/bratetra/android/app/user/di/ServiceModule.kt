/*
 * Wires authentication and cloud access. An AppAuth AuthorizationService, built from a browser
 * filter and the environment-specific auth configuration, feeds the token holder. The token
 * holder, together with the base URL from AppConstants and ConnectionInfo, produces the
 * CloudService. The token holder and MetricStreamPresenter share the same connectivity checker.
 */
package com.bratetra.android.app.user.di

import android.app.Application
import app.cloud.client.CloudClient
import app.cloud.client.CloudService
import app.cloud.client.ConnectionInfo
import app.cloud.client.InternetAvailability
import app.cloud.client.InternetChecker
import app.cloud.client.TokenProvider
import com.bratetra.android.app.user.R
import com.bratetra.android.app.user.config.AppConfigProvider
import com.bratetra.android.common.config2.AppConstants
import com.bratetra.android.common.config2.AppPreferences
import com.bratetra.android.common.entity.Environment
import com.bratetra.android.common.oauth2.AuthConfiguration
import com.bratetra.android.common.oauth2.AuthTokenHolder
import dagger.Module
import dagger.Provides
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService
import net.openid.appauth.browser.BrowserDenyList
import net.openid.appauth.browser.BrowserMatcher
import net.openid.appauth.browser.VersionedBrowserMatcher

@Module
@Suppress("HasPlatformType")
class ServiceModule {

    @Provides
    @PerApp
    fun provideBrowserMatcher(): BrowserMatcher {
        // AppAuth's BrowserDenyList allows any browser for authorization except those matching
        // these three custom-tab matchers.
        return BrowserDenyList(
            VersionedBrowserMatcher.CHROME_CUSTOM_TAB,
            VersionedBrowserMatcher.SAMSUNG_CUSTOM_TAB,
            VersionedBrowserMatcher.FIREFOX_CUSTOM_TAB
        )
    }

    @Provides
    @PerApp
    fun provideAuthorizationService(
        application: Application,
        browserMatcher: BrowserMatcher,
        oauth2Config: AuthConfiguration
    ): AuthorizationService {
        // The connection builder comes from the injected AuthConfiguration, so the service's
        // connections follow the configuration chosen in provideOauth2Config.
        val builder = AppAuthConfiguration.Builder()
        builder.setBrowserMatcher(browserMatcher)
        builder.setConnectionBuilder(oauth2Config.connectionBuilder)
        return AuthorizationService(application, builder.build())
    }

    @Provides
    @PerApp
    fun provideTokenHolder(
        application: Application,
        authorizationService: AuthorizationService,
        connectivityStatusProvider: InternetAvailability
    ): TokenProvider {

        return AuthTokenHolder(application, authorizationService, connectivityStatusProvider)
    }

    @Provides
    @PerApp
    fun provideConnectivityStatusProvider(application: Application): InternetAvailability {
        return InternetChecker(application)
    }

    @Provides
    @PerApp
    fun provideBusinessLogicInteractor(
        application: Application,
        tokenHolder: TokenProvider,
        appConstants: AppConstants,
        serviceManagerConfig: ConnectionInfo,
    ): CloudService {

        // Only the client's service property is bound, not the CloudClient itself. Its base URL is
        // read from AppConstants when this provider runs.
        return CloudClient(
            application,
            appConstants.servicesBaseUrl,
            tokenHolder,
            serviceManagerConfig
        ).service
    }

    @Provides
    @PerApp
    fun provideConfig(
        appConstants: AppConstants,
        lifeSharedPreferences: AppPreferences
    ): ConnectionInfo {
        // AppConfigProvider supplies the ConnectionInfo that CloudService, ManifestRepository and
        // the socket builder depend on.
        return AppConfigProvider(appConstants, lifeSharedPreferences)
    }

    @Provides
    @PerApp
    fun provideOauth2Config(
        application: Application,
        appConstants: AppConstants,
        sharedPreferences: AppPreferences
    ): AuthConfiguration {
        // The K8S environments use their own auth configuration
        val selectedEnvironment = sharedPreferences.selectedEnvironment
        // The environment is read when this provider runs. For example, a stored value equal to
        // Environment.K8S.tag selects auth_config_k8s_x10, while a value matching none of the
        // three tags selects auth_config.
        val configResId =
            if (selectedEnvironment == Environment.K8S_DEV.tag ||
                selectedEnvironment == Environment.K8S.tag ||
                selectedEnvironment == Environment.K8S_PROD.tag
            )
                R.raw.auth_config_k8s_x10
            else R.raw.auth_config

        val provider = AuthConfiguration.AuthConfigurationProvider

        return provider.getOrCreate(application, configResId, appConstants)
    }
}
