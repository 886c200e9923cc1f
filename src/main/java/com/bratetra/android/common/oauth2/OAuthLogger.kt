/*
 * Prefixes messages with "[OAUTH2_LOGGER]" and the tag, then writes them through Timber: logInfo
 * and logInfoExtra at verbose, logDebug at info and logWarning at warn. logAuthState,
 * logAuthorizationResponse and logTokenResponse each write several logInfo lines about an AppAuth
 * object, giving token presence as a null check and the expiration time both raw and as a Date.
 */
package com.bratetra.android.common.oauth2

import java.util.Date
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.TokenResponse
import timber.log.Timber

object OAuthLogger {

    private fun formatMessage(tag: String, message: String?) : String{
        return "[OAUTH2_LOGGER] [$tag] - $message"
    }
    fun logInfo(tag: String, message: String){
        Timber.v(formatMessage(tag, message))
    }
    fun logInfoExtra(tag: String, message: String, extra: String?){
        Timber.v(formatMessage(tag, message))
    }
    fun logDebug(tag: String, message: String){
        Timber.i(formatMessage(tag, message))
    }
    fun logWarning(tag: String, message: String){
        Timber.w(formatMessage(tag, message))
    }

    fun logAuthState(tag: String, authState: AuthState) {
        logInfo(tag, "AuthState --> accessTokenExpirationTime ${authState.accessTokenExpirationTime}")
        // The expiration time is epoch milliseconds, which Date(Long) takes directly; the Date
        // line is only written when the value is non-null.
        authState.accessTokenExpirationTime?.let {
            logInfo(tag, "AuthState --> accessTokenExpirationTime Date ${Date(authState.accessTokenExpirationTime!!)}")
        }
        logInfo(tag, "AuthState --> needsTokenRefresh ${authState.needsTokenRefresh}")
        logInfo(tag, "AuthState --> accessToken is null? ${authState.accessToken == null}")
        logInfo(tag, "AuthState --> refreshToken is null? ${authState.refreshToken == null}")
    }

    fun logAuthorizationResponse(tag: String, authorizationResponse: AuthorizationResponse?) {
        // A null response is allowed: every field then prints as "null" and the Date line is
        // skipped through the safe calls.
        logInfo(tag, "AuthorizationResponse  --> accessTokenExpirationTime ${authorizationResponse?.accessTokenExpirationTime}")
        authorizationResponse?.accessTokenExpirationTime?.let {
            logInfo(tag, "AuthorizationResponse  --> accessTokenExpirationTime date ${Date(authorizationResponse.accessTokenExpirationTime!!)}")
        }
        logInfo(tag, "AuthorizationResponse  --> state ${authorizationResponse?.state}")
    }

    fun logTokenResponse(tag: String, tokenResponse: TokenResponse?) {
        logInfo(tag, "TokenResponse  --> accessTokenExpirationTime ${tokenResponse?.accessTokenExpirationTime}")
        tokenResponse?.accessTokenExpirationTime?.let {
            logInfo(tag, "TokenResponse  --> accessTokenExpirationTime date ${Date(tokenResponse.accessTokenExpirationTime!!)}")
        }
        logInfo(tag, "TokenResponse  --> tokenType ${tokenResponse?.tokenType}")
        // Only the message, which says whether the refresh token is null, is formatted and logged
        // by logInfoExtra.
        logInfoExtra(tag, "TokenResponse  --> refreshToken is null? ${tokenResponse?.refreshToken == null}",
            "${tokenResponse?.refreshToken}")
    }
}
