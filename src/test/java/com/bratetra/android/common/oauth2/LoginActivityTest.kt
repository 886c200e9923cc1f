package com.bratetra.android.common.oauth2

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Looper
import android.view.View
import com.bratetra.android.app.user.R
import com.bratetra.android.common.config2.AppConstants
import com.bratetra.android.common.oauth2.LoginTestSupport.awaitMain
import com.bratetra.android.common.oauth2.LoginTestSupport.server
import com.bratetra.android.common.oauth2.LoginTestSupport.settings
import com.bratetra.android.common.oauth2.LoginTestSupport.signInPage
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import java.time.Duration
import java.util.UUID
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.AuthorizationService
import net.openid.appauth.RedirectUriReceiverActivity
import org.junit.Assert.assertEquals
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
@Config(application = LoginActivityTest.App::class)
class LoginActivityTest {

    /** Injects the login activities through their field setters, as the app's component does. */
    class App : Application(), HasAndroidInjector {
        lateinit var auth: AuthConfiguration
        lateinit var authService: AuthorizationService

        override fun androidInjector() = AndroidInjector<Any> { target ->
            when (target) {
                is LoginActivity -> {
                    LoginActivityFieldSetters.setAuthService(target, authService)
                    LoginActivityFieldSetters.setAuthState(target, auth)
                    LoginActivityFieldSetters.setTargetActivity(target, MAIN_ACTIVITY)
                }
                is TokenActivity -> {
                    TokenActivityFieldSetters.setAuthService(target, authService)
                    TokenActivityFieldSetters.setAuthState(target, auth)
                }
            }
        }
    }

    private val app = RuntimeEnvironment.getApplication() as App
    private lateinit var stateManager: AuthStateManager

    @Before
    fun setUp() {
        LoginTestSupport.trustServer()
        installBrowser()
        server.addUser("ada", "secret", UUID.randomUUID(), "/acme/patient")
        val constants = settings(AppConstants::class.java, mutableMapOf("Oauth2Url" to server.baseUrl))
        app.auth = AuthConfiguration.getOrCreate(app, R.raw.auth_config, constants)
        app.authService = AuthorizationService(app, AppAuthConfiguration.Builder().setConnectionBuilder(app.auth.connectionBuilder).build())
        stateManager = AuthStateManager.getInstance(app).apply { replaceState(AuthState()) }
    }

    /** A browser on the device, for AppAuth to open the authorization page in. */
    private fun installBrowser() {
        val browser = ComponentName("org.example.browser", "org.example.browser.BrowserActivity")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = browser.packageName
            signatures = arrayOf(Signature("00"))
        })
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme("http")
            addDataScheme("https")
        })
    }

    /** LoginActivity, the browser's sign-in page and its redirect, then TokenActivity as LoginActivity starts it. */
    private fun signIn(password: String): TokenActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        awaitMain { shadowOf(login).peekNextStartedActivityForResult() != null }
        val authorization = shadowOf(login).nextStartedActivityForResult

        val management = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, authorization.intent).setup()
        val page = shadowOf(management.get()).nextStartedActivity.data!!
        val redirect = Robolectric.buildActivity(RedirectUriReceiverActivity::class.java,
            Intent(Intent.ACTION_VIEW, signInPage(page, "ada", password))).create().get()
        management.pause().newIntent(shadowOf(redirect).nextStartedActivity).resume()

        shadowOf(login).receiveResult(authorization.intent, shadowOf(management.get()).resultCode, shadowOf(management.get()).resultIntent)
        return Robolectric.buildActivity(TokenActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
    }

    @Test
    fun signsInThroughTokenActivityToTheMainActivity() {
        val token = signIn("secret")
        awaitMain { stateManager.currentState.isAuthorized }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(MAIN_ACTIVITY.name, shadowOf(token).nextStartedActivity.component!!.className)
        assertTrue(server.isAccessTokenValid(stateManager.currentState.accessToken!!))
    }

    @Test
    fun wrongPasswordShowsNotAuthorizedAndReauthorizeReturnsToLogin() {
        val token = signIn("wrong")
        assertEquals(View.VISIBLE, token.findViewById<View>(R.id.not_authorized_layout).visibility)

        token.findViewById<View>(R.id.reauth).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(token).nextStartedActivity.component!!.className)
    }

    @Test
    fun continuesWithoutLogin() {
        val login = Robolectric.buildActivity(LoginActivity::class.java,
            Intent(app, LoginActivity::class.java).putExtra("AUTO_LOGIN", false)).setup().get()
        login.findViewById<View>(R.id.without_login_button).performClick()

        val main = shadowOf(login).nextStartedActivity
        assertEquals(MAIN_ACTIVITY.name, main.component!!.className)
        assertTrue(main.getBooleanExtra("NO_LOGIN_FLAG", false))
    }

    companion object {
        /** The activity that the login hands on to (the app's main activity). */
        val MAIN_ACTIVITY = Activity::class.java
    }
}
