/*
 * Refreshes the access token with the refresh token held by AuthStateManager, through AppAuth's
 * AuthorizationService. performTokenRefresh stores the callback, then reports a missing refresh
 * token or unsupported client authentication through onError right away, without sending a
 * request. Otherwise it sends the refresh request, and on completion updates the stored auth state
 * before passing the response and error to onTokenResult.
 */
package com.bratetra.android.common.oauth2

import android.content.Context
import androidx.annotation.MainThread
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.ClientAuthentication
import net.openid.appauth.TokenResponse

class TokenManager(ctx: Context, private val authService: AuthorizationService){

    private val authStateManager = AuthStateManager.getInstance(ctx)
    private val tag = "TokenManager"
    /**
     * Kept in a field rather than captured, so a later performTokenRefresh call replaces it and an
     * earlier pending request reports to the newer callback.
     */
    private var callback: TokenCallback? = null

    @MainThread
    fun performTokenRefresh(callback: TokenCallback) {
        this.callback = callback
        val state = authStateManager.currentState
        if (state.refreshToken == null) {
            OAuthLogger.logInfo(tag, "Token request cannot be made, refresh token is NULL")
            this.callback?.onError("refresh token is NULL")
            return
        }
        val clientAuthentication = try {
            // Throws UnsupportedAuthenticationMethod when the stored client authentication method
            // cannot be built.
            state.clientAuthentication
        } catch (ex: ClientAuthentication.UnsupportedAuthenticationMethod) {
            OAuthLogger.logInfo(tag, "Token request cannot be made, client authentication for the token endpoint could not be constructed - $ex")
            this.callback?.onError("Client authentication method is unsupported")
            return
        }

        OAuthLogger.logInfo(tag, "Refreshing token")
        authService.performTokenRequest(state.createTokenRefreshRequest(), clientAuthentication, object :  AuthorizationService.TokenResponseCallback {
            override fun onTokenRequestCompleted(tokenResponse: TokenResponse?, authException: AuthorizationException?) {
                OAuthLogger.logInfo(tag, "TokenRequest done with response $tokenResponse and exception $authException")
                OAuthLogger.logTokenResponse(tag, tokenResponse)
                // The shared auth state is updated before the callback runs, so code in
                // onTokenResult already sees the refreshed or failed state.
                authStateManager.updateAfterTokenResponse(tokenResponse, authException)
                this@TokenManager.callback?.onTokenResult(tokenResponse, authException)
            }
        })
    }

    /**
     * onError carries failures found before any request is sent; onTokenResult carries the server
     * outcome, where either argument may be null.
     */
    interface TokenCallback {
        fun onTokenResult(tokenResponse: TokenResponse?, authException: AuthorizationException?)
        fun onError(message: String)
    }
}
