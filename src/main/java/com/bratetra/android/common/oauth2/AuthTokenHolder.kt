/*
 * Supplies access tokens to a TokenProvider consumer. Each requestToken starts a new thread that
 * reads the current AuthState from AuthStateManager and picks one path: return the stored token,
 * return it despite being offline, or have TokenManager refresh it. Results reach the caller only
 * through TokenCallback, off the calling thread. It shares AuthStateUtils.isLoggingOut with
 * logout: the flag forces the refresh path and is reset only after a refresh reports back.
 */
package com.bratetra.android.common.oauth2

import android.content.Context
import app.cloud.client.InternetAvailability
import app.cloud.client.TokenCallback
import app.cloud.client.TokenProvider
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenResponse
import java.util.Date
import kotlin.concurrent.thread

class AuthTokenHolder(
    context: Context,
    mAuthService: AuthorizationService,
    private val connectivityStatusProvider: InternetAvailability
) :
    TokenProvider {

    private val authStateManager: AuthStateManager = AuthStateManager.getInstance(context)
    /**
     * Read from the manager on each use, so a state replaced after login, refresh or logout is
     * the one seen here.
     */
    private val authState: AuthState get() = authStateManager.currentState

    /**
     * Refresh requests are delegated to TokenManager; this class only interprets its result.
     */
    private val tokenRefresher =
        TokenManager(context, mAuthService)

    private val tag = "AuthTokenHolder"

    override fun requestToken(callback: TokenCallback) {
        thread {
            // isLoggingOut forces a refresh attempt even when the stored token is still valid.
            val refreshTokenNeed = authState.needsTokenRefresh || AuthStateUtils.isLoggingOut
            val isOnline = connectivityStatusProvider.isInternetAvailable()
            OAuthLogger.logDebug(
                tag,
                "Token to be refreshed? $refreshTokenNeed - device is online? $isOnline"
            )
            if (refreshTokenNeed) {
                // Offline, a token that needs refreshing is still returned as is; only a missing
                // token becomes an error. isLoggingOut stays set on this path.
                if (!isOnline) {
                    val token: String? = authState.accessToken
                    if (token != null) {
                        OAuthLogger.logDebug(tag, "No way to refresh token - device is offline")
                        callback.onToken(token)
                    } else {
                        OAuthLogger.logWarning(tag, "No way to refresh token - device is offline - no token!")
                        callback.onError(Exception("Device offline e no accessToken available"))
                    }
                } else {
                    tokenRefresher.performTokenRefresh(
                        object : TokenManager.TokenCallback {
                            override fun onTokenResult(
                                tokenResponse: TokenResponse?,
                                authException: AuthorizationException?
                            ) {
                                OAuthLogger.logInfo(tag, "RefreshToken expires at ${tokenResponse?.accessTokenExpirationTime}")
                                OAuthLogger.logTokenResponse(tag, tokenResponse)
                                tokenResponse?.accessTokenExpirationTime?.let {
                                    OAuthLogger.logInfo(tag, "RefreshToken expire date ${Date(it)}")
                                }
                                val tokens = tokenResponse?.let { tR ->
                                    "AccessToken received: ${tR.accessToken != null}; idToken received: ${tR.idToken != null}"
                                }
                                OAuthLogger.logInfoExtra(
                                    tag,
                                    "onTokenRequestCompleted with tokenResponse $tokenResponse and authException ${authException?.toString()}",
                                    tokens
                                )
                                // On success the token is read from the manager's current state,
                                // not from tokenResponse itself.
                                if (tokenResponse != null) {
                                    val token: String? = authStateManager.currentState.accessToken
                                    if (token != null) callback.onToken(token)
                                    else callback.onError(Exception("Unable to return accessToken"))
                                } else {
                                    // A null result with no exception is reported with a generic
                                    // exception, so onError always gets a non-null value.
                                    callback.onError(authException ?: Exception("Generic auth exception"))
                                }
                                // The flag is reset after the caller's callback runs, on success
                                // and failure alike.
                                AuthStateUtils.isLoggingOut = false
                            }

                            override fun onError(error: String) {
                                OAuthLogger.logInfo(tag, "AuthTokenHolder RefreshAccessToken error $error")
                                callback.onError(Exception(error))
                                // The string error from TokenManager is wrapped in an Exception
                                // before being passed on.
                                AuthStateUtils.isLoggingOut = false
                            }
                        }
                    )
                }
            } else {
                OAuthLogger.logInfo(tag, "no refresh need - return current accessToken")
                val token: String? = authState.accessToken
                if (token != null) callback.onToken(token)
                else callback.onError(Exception("No refresh need but no token available"))
            }
        }
    }
}
