package com.bratetra.android.common.oauth2

import android.app.Activity
import android.app.Application
import android.content.Intent
import app.cloud.client.InternetAvailability
import app.cloud.client.TokenCallback
import com.bratetra.android.app.user.R
import com.bratetra.android.common.config2.AppConstants
import com.bratetra.android.common.config2.AppPreferences
import com.bratetra.android.common.entity.Environment
import com.bratetra.android.common.oauth2.LoginTestSupport.awaitMain
import com.bratetra.android.common.oauth2.LoginTestSupport.server
import com.bratetra.android.common.oauth2.LoginTestSupport.settings
import com.bratetra.android.common.oauth2.LoginTestSupport.signInPage
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthTokenHolderTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val userUuid = UUID.randomUUID()
    private lateinit var auth: AuthConfiguration
    private lateinit var authService: AuthorizationService
    private lateinit var stateManager: AuthStateManager
    private lateinit var holder: AuthTokenHolder

    @Before
    fun setUp() {
        LoginTestSupport.trustServer()
        server.addUser("ada", "secret", userUuid, "/acme/eu/patient", "/acme/doctor")
        server.accessTokenSeconds = 300
        val constants = settings(AppConstants::class.java, mutableMapOf("Oauth2Url" to server.baseUrl))
        auth = AuthConfiguration.getOrCreate(app, R.raw.auth_config, constants)
        authService = AuthorizationService(app, AppAuthConfiguration.Builder().setConnectionBuilder(auth.connectionBuilder).build())
        stateManager = AuthStateManager.getInstance(app).apply { replaceState(AuthState()) }
        // Built before the login, as the app builds it at start
        holder = AuthTokenHolder(app, authService, object : InternetAvailability {
            override fun isInternetAvailable() = true
        })
    }

    /** The authorization and code exchange of LoginActivity and TokenActivity, with the browser step. */
    private fun signIn() {
        val config = AuthorizationServiceConfiguration(auth.authEndpointUri!!, auth.tokenEndpointUri!!)
        stateManager.replaceState(AuthState(config))
        val request = AuthorizationRequest.Builder(config, auth.clientId!!, "code", auth.redirectUri).setScope(auth.scope).build()
        val response = AuthorizationResponse.Builder(request).fromUri(signInPage(request.toUri(), "ada", "secret")).build()
        stateManager.updateAfterAuthorization(response, null)
        authService.performTokenRequest(response.createTokenExchangeRequest()) { tokens, ex -> stateManager.updateAfterTokenResponse(tokens, ex) }
        awaitMain { stateManager.currentState.isAuthorized }
    }

    private fun requestToken(): String {
        val result = AtomicReference<Any>()
        holder.requestToken(object : TokenCallback {
            override fun onToken(token: String) = result.set(token)
            override fun onError(exception: Exception) = result.set(exception)
        })
        awaitMain { result.get() != null }
        return result.get() as? String ?: throw result.get() as Exception
    }

    @Test
    fun expiredAccessTokenIsRefreshedOnTheNextRequest() {
        server.accessTokenSeconds = 0
        signIn()
        val expired = stateManager.currentState.accessToken!!
        assertFalse(server.isAccessTokenValid(expired))

        server.accessTokenSeconds = 300
        val token = requestToken()
        assertNotEquals(expired, token)
        assertTrue(server.isAccessTokenValid(token))
        assertEquals(token, requestToken())
    }

    @Test
    fun loggedUserAndOrganizationsComeFromTheIdTokenClaims() {
        signIn()
        val prefs = mutableMapOf<String, Any?>("SelectedEnvironment" to Environment.K8S_PROD.tag)
        val (user, missingGroup) = AuthStateUtils.isLogged(app, settings(AppPreferences::class.java, prefs), arrayOf("patient"))
        assertEquals(userUuid, user!!.userUUID)
        assertFalse(missingGroup)
        assertEquals("acme.eu", prefs["OrganizationsSlug"])
        assertEquals("patient", prefs["UserGroups"])

        assertEquals(Pair(null, true), AuthStateUtils.isLogged(app, settings(AppPreferences::class.java, prefs), arrayOf("nurse")))
    }

    @Test
    fun logoutClearsTheTokensAndReturnsToLogin() {
        signIn()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val login = Intent(activity, Activity::class.java)
        AuthStateUtils.logout(activity, login)

        assertNull(stateManager.currentState.accessToken)
        assertEquals(login, shadowOf(activity).nextStartedActivity)
        assertTrue(runCatching { requestToken() }.isFailure)
    }
}
