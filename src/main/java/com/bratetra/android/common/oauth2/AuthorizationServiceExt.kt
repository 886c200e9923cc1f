/*
 * Builds the intent that ends the browser session. getLogoutRequestIntent creates an
 * AuthorizationRequest from the current state's service configuration and AuthConfiguration to
 * carry the redirect URI and scope. prepareLogoutRequestIntent turns it into a Custom Tabs intent
 * aimed at the logout URI, and AuthorizationManagementActivity wraps both for start-for-result.
 */
package com.bratetra.android.common.oauth2

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService

/**
 * Returns an intent that performs the logout request.
 */
fun AuthorizationService.getLogoutRequestIntent(
    context: Context,
    customTabsIntent: CustomTabsIntent,
    configuration: AuthConfiguration
): Intent {
    OAuthLogger.logInfo("AuthorizationServiceExt", "getLogoutRequestIntent start")
    val authState: AuthState = AuthStateManager.getInstance(context).currentState
    // Each !! throws NullPointerException when the state has no service configuration or the
    // client id or redirect URI is unset, so this must run after configuration is loaded.
    val endSessionRequest = AuthorizationRequest
        .Builder(
            authState.authorizationServiceConfiguration!!,
            configuration.clientId!!,
            "code",
            configuration.redirectUri!!
        )
        .setScope(configuration.scope)
        .build()
    val logoutRequestIntent = prepareLogoutRequestIntent(
        endSessionRequest,
        customTabsIntent,
        configuration
    )
    OAuthLogger.logInfo("AuthorizationServiceExt", "logoutRequestIntent build done")
    return AuthorizationManagementActivity.createStartForResultIntent(
        context,
        endSessionRequest,
        logoutRequestIntent
    )
}

fun AuthorizationService.prepareLogoutRequestIntent(
    authorizationRequest: AuthorizationRequest,
    customTabsIntent: CustomTabsIntent,
    configuration: AuthConfiguration,
): Intent {

    val endSessionUrl: Uri = configuration.logoutUri

    // Uri.encode escapes ':' and '/', e.g. "app:/cb" becomes "app%3A%2Fcb"; the query is appended
    // with "?", so it assumes logoutUri carries no query of its own.
    val redirectUrl = Uri.encode(authorizationRequest.redirectUri.toString())
    val logoutUrl =
        "$endSessionUrl?redirect_uri=$redirectUrl"

    val intent: Intent = customTabsIntent.intent
    // Pins the intent to the browser package chosen by this AuthorizationService; the intent
    // object inside customTabsIntent is modified in place.
    intent.setPackage(browserDescriptor.packageName)
    intent.data = Uri.parse(logoutUrl)
    OAuthLogger.logInfo(
        "AuthorizationServiceExt",
        "Using " + intent.`package` + " as browser for auth, customTabIntent = " + customTabsIntent.intent.toUri(
            0
        )
    )
    OAuthLogger.logInfo("AuthorizationServiceExt", "Initiating logout request to $logoutUrl")

    return intent
}
