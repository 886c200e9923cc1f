/*
 * Clears, reads and ends the OAuth login held by AuthStateManager. clearAuthState swaps the
 * current AuthState for a new one that keeps only the service configuration and any registration
 * response, so stored tokens are dropped. logout calls it, raises the shared isLoggingOut flag and
 * starts the given activity. isLogged decodes the id token's payload, can check it against
 * required groups and store the matches in preferences, then reads the user UUID from a claim
 * chosen by the selected environment.
 */
package com.bratetra.android.common.oauth2

import android.content.Context
import android.content.Intent
import android.util.Base64
import com.bratetra.android.common.config2.AppPreferences
import com.bratetra.android.common.entity.Environment
import net.openid.appauth.AuthState
import org.json.JSONObject
import timber.log.Timber
import java.nio.charset.Charset
import java.util.UUID

object AuthStateUtils {

    /**
     * Set by logout and cleared by AuthTokenHolder once a refresh attempt reports back; while
     * true, AuthTokenHolder takes the refresh path even for a fresh token.
     */
    var isLoggingOut: Boolean = false

    fun clearAuthState(ctx: Context) {
        OAuthLogger.logInfo("AuthStateUtils", "clearAuthAndTokenState start")
        val authStateManager: AuthStateManager = AuthStateManager.getInstance(ctx)
        val authState: AuthState = authStateManager.currentState
        val configuration = authState.authorizationServiceConfiguration
        // With no service configuration nothing is replaced, so the old state and its tokens
        // remain.
        if (configuration != null) {
            val newAuthState: AuthState = AuthState(configuration)
            OAuthLogger.logInfo("AuthStateUtils", "clearAuthAndTokenState new clearedState created")
            if (authState.lastRegistrationResponse != null) {
                OAuthLogger.logInfo(
                    "AuthStateUtils",
                    "clearAuthAndTokenState update with lastRegistrationResponse"
                )
                // Copying the registration response into the new state keeps the client
                // registration across the clear while tokens are discarded.
                newAuthState.update(authState.lastRegistrationResponse)
            }
            OAuthLogger.logInfo("AuthStateUtils", "clearAuthAndTokenState replace state with clearedState")
            authStateManager.replaceState(newAuthState)
        }
    }

    data class Oauth2User(val userUUID: UUID) {
        override fun toString() = "Oauth2User(userUUID=$userUUID)"
    }

    /**
     * Reads the logged user from the id token.
     *
     * @param groups when not empty, the user has to belong to one of these groups; the matching
     * organization slugs and user groups are then stored in [lifeSharedPreferences]
     * @return the logged user, and whether the user is missing the required groups
     */
    fun isLogged(
        context: Context,
        lifeSharedPreferences: AppPreferences,
        groups: Array<String>? = null
    ): Pair<Oauth2User?, Boolean> {
        val tokenIdString = AuthStateManager.getInstance(context).currentState.idToken
        try {
            if (tokenIdString == null) {
                OAuthLogger.logInfo("AuthStateUtils", "getLoggedUser - idToken is null")
                return Pair(null, false)
            }
            // The JWT payload is the second dot-separated part of the token
            val jsonBody = tokenIdString
                .split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[1].toByteArray()
            // URL_SAFE decoding matches the '-' and '_' alphabet of the token payload; a token
            // with fewer than two dot parts or bad JSON throws, and the catch below returns (null,
            // false).
            val jsonString =
                String(Base64.decode(jsonBody, Base64.URL_SAFE), charset = Charset.forName("UTF-8"))
            val jsonObj = JSONObject(jsonString)


            // BEGIN: When we need to check if the user is in a specific group, check if it is logged
            if (groups?.isNotEmpty() == true) {
                val jsonProfileList: List<String>? =
                    jsonObj.optJSONArray("groups")?.let { gA -> (0 until gA.length()).map { i -> gA.optString(i) } }
                // An entry matches when it contains "/" plus any requested name anywhere in it,
                // e.g. "/acme/eu/admins" matches groups ["admins"].
                val logged = jsonProfileList?.filter { pArray ->
                    groups.any { g -> pArray.contains("/$g") }
                }
                // A missing groups claim or no matching entry is the only case that returns true
                // as the second value.
                if (logged.isNullOrEmpty()) {
                    return Pair(null, true)
                } else {
                    Timber.d("LoggedUser groups are $logged")
                    // Worked example: "/acme/eu/admins" with name "admins" gives "acme/eu/admins"
                    // after the first slash, "acme/eu" before "/admins", then "acme.eu"; distinct
                    // results are joined with "|". reduce cannot fail here because logged is
                    // non-empty.
                    val organizationsSlug: String =
                        logged.map { g ->
                            val gn = groups.firstOrNull { g.contains("/$it") }
                                ?: groups[0]
                            g.substringAfter("/").substringBefore("/$gn").replace('/', '.')
                        }.distinct().reduce { acc, s -> "$acc|$s" }
                            .also { Timber.d("LoggedUser organizationsSlug are $it") }
                    lifeSharedPreferences.setOrganizationsSlug(organizationsSlug)
                    // Stores the requested names that matched, deduplicated, e.g. "admins|editors"
                    // when entries match both.
                    val userGroups: String =
                        logged.map { g ->
                            groups.firstOrNull { g.contains("/$it") } ?: groups[0]
                        }.distinct().reduce { acc, s -> "$acc|$s" }
                            .also { Timber.d("LoggedUser userGroups are $it") }
                    lifeSharedPreferences.setUserGroups(userGroups)
                }
            }
            // END: When we need to check if the user is in a specific group, check if it is logged

            OAuthLogger.logInfo(
                "AuthStateUtils",
                "getLoggedUser - json ready for environment ${lifeSharedPreferences.selectedEnvironment}"
            )

            // K8S, K8S_DEV and K8S_PROD read the "uuid" claim, every other environment reads
            // "sub"; a missing claim or a value that is not a UUID throws and ends as (null,
            // false), after the group preferences have already been written.
            val oauth2User: Oauth2User =
                if (lifeSharedPreferences.selectedEnvironment == Environment.K8S.tag || lifeSharedPreferences.selectedEnvironment == Environment.K8S_DEV.tag || lifeSharedPreferences.selectedEnvironment == Environment.K8S_PROD.tag) {
                    val uuid = UUID.fromString(jsonObj.getString("uuid"))
                    Oauth2User(uuid)
                } else {
                    val uuid = UUID.fromString(jsonObj.getString("sub"))
                    Oauth2User(uuid)
                }
            OAuthLogger.logInfo("AuthStateUtils", "getLoggedUser - return $oauth2User")
            return Pair(oauth2User, false)
        } catch (e: Exception) {
            OAuthLogger.logInfo("AuthStateUtils", "getLoggedUser - exception $e")
            return Pair(null, false)
        }
    }

    fun logout(ctx: Context, completionIntent: Intent) {
        OAuthLogger.logInfo("AuthStateUtils", "logout!!!")
        // State is cleared before the flag is raised, so the next requestToken sees the cleared
        // state and is forced onto the refresh path.
        clearAuthState(ctx)
        isLoggingOut = true
        // Assigning flags replaces any flags the caller set on the intent.
        completionIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        ctx.startActivity(completionIntent)
    }
}
