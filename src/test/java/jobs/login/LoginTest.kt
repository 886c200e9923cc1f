/*
 * Drives the OAuth login end to end against the StandIns servers. It covers sign-in to the main
 * activity, the not-authorised screens, a user outside the patient group, token refresh and
 * logout. Each test starts StandIns and moves through activities with AppFlow, whose next() gives
 * the activity launched next. It reads the live AuthStateManager state to check tokens against the
 * StandIns OAuth server. AppFlow.await polls until a condition holds, so checks wait for
 * asynchronous work. The access-token lifetime is shared StandIns state and is restored after
 * every test.
 */
package jobs.login

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.bratetra.android.app.user.R
import com.bratetra.android.app.user.UserBaseActivity
import com.bratetra.android.app.user.fragment.ChooseOrganizationFragment
import com.bratetra.android.app.user.fragment.SessionsListFragment
import com.bratetra.android.cloud.entity.CurrentUser
import com.bratetra.android.cloud.entity.OptionalValue
import com.bratetra.android.common.oauth2.AuthStateManager
import com.bratetra.android.common.oauth2.LoginActivity
import com.bratetra.android.common.oauth2.TokenActivity
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.AppFlow
import standin.StandIns

/** The login: the stand-in servers and the app as its component wires it. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * A getter, so every read returns the manager's current state; a value captured once would
     * miss refreshes and logout.
     */
    private val state get() = AuthStateManager.getInstance(AppFlow.app).currentState

    @Before
    fun setUp() = StandIns.start()

    @After
    fun tokenLifetime() {
        // One test shortens the lifetime to one second. Setting 300 back keeps the next test's
        // tokens from expiring mid-test.
        StandIns.oauth.accessTokenSeconds = 300
    }

    /**
     * Waits until the main activity holds a visible fragment of the given class. The cast fails
     * for any activity that is not a UserBaseActivity.
     */
    private fun shows(main: Activity, fragment: Class<*>) = AppFlow.await(what = fragment.simpleName) {
        (main as UserBaseActivity).supportFragmentManager.fragments.any { fragment.isInstance(it) && it.isVisible }
    }

    /**
     * Asserts the activity is a TokenActivity, waits for its not-authorised layout and returns the
     * explanation text. The callers use that text's opening words to tell the failing step apart.
     */
    private fun notAuthorized(token: Activity): String {
        assertTrue(token is TokenActivity)
        AppFlow.await(what = "the not-authorised screen") { token.findViewById<View>(R.id.not_authorized_layout).isShown }
        return token.findViewById<TextView>(R.id.explanation).text.toString()
    }

    @Test
    fun signsInThroughTokenActivityToTheMainActivityWithTheUsersOrganisations() {
        val main = AppFlow.signIn().get()
        // Valid at the server means the token the app keeps is one the server issued and still
        // accepts.
        assertTrue(StandIns.oauth.isAccessTokenValid(state.accessToken!!))
        // The id token's groups are the user's two organisations, to choose from
        shows(main, ChooseOrganizationFragment::class.java)
        assertTrue(AppFlow.texts(main).containsAll(listOf("medevo", "clinic-two")))
    }

    @Test
    fun aWrongPasswordOrARefusedCodeShowsNotAuthorised() {
        // The browser step signs in with a wrong password, and the activity after it must show the
        // authorisation failure.
        AppFlow.browser(AppFlow.openLogin().get(), StandIns.USER, "wrong")
        val token = AppFlow.next().get()
        assertTrue(notAuthorized(token).startsWith("Authorization flow failed"))

        // Re-authorise: the login again, where the server refuses the code the browser brings back
        token.findViewById<View>(R.id.reauth).performClick()
        val login = AppFlow.next().get()
        assertTrue(login is LoginActivity)
        // The redirect is rewritten with a made-up code but keeps the original state. The state
        // check therefore passes and the failure comes at the code exchange, as the expected
        // wording confirms.
        AppFlow.browser(login, StandIns.USER, StandIns.PASSWORD) { it.buildUpon().clearQuery().appendQueryParameter("code", "forged")
            .appendQueryParameter("state", it.getQueryParameter("state")).build() }
        assertTrue(notAuthorized(AppFlow.next().get()).startsWith("Authorization Code exchange failed"))
        // After both failures the app holds no authorisation.
        assertFalse(state.isAuthorized)
    }

    @Test
    fun userOutsideThePatientGroupIsNotAuthorised() {
        // The group path puts this user outside the patient group. Sign-in still yields the main
        // activity, which then shows the unauthorised-user message.
        StandIns.oauth.addUser("nurse", "nurse-pass", UUID.randomUUID(), "/medevo/nurse")
        val main = AppFlow.signIn("nurse", "nurse-pass").get()
        AppFlow.await(what = "the dialog") { AppFlow.texts(main).contains(main.getString(R.string.unauthorized_user_msg)) }
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedOnTheNextCloudCall() {
        // A one-second lifetime lets the token expire within the test; tokenLifetime restores it
        // afterwards.
        StandIns.oauth.accessTokenSeconds = 1
        val main = AppFlow.signIn().get() as UserBaseActivity
        shows(main, ChooseOrganizationFragment::class.java)
        val expired = state.accessToken!!
        // The wait uses the server's own view of expiry rather than a clock, so the next call
        // meets a token the server rejects.
        AppFlow.await(what = "the token to expire") { !StandIns.oauth.isAccessTokenValid(expired) }

        val user = AtomicReference<Any>()
        // Both outcomes go into user, so an error also ends the wait and then fails the
        // OptionalValue cast below. subscribeOn(io) keeps the call off the calling thread.
        main.businessLogicClient.getCurrentUser("medevo").subscribeOn(Schedulers.io()).subscribe(user::set, user::set)
        AppFlow.await(what = "the cloud") { user.get() != null }
        assertEquals(StandIns.USER_UUID, (user.get() as OptionalValue<*>).getValue().let { (it as CurrentUser).uuid })
        // A different access token shows the call refreshed the token rather than reusing the
        // expired one.
        assertNotEquals(expired, state.accessToken)
    }

    @Test
    fun logoutFromTheMenuClearsTheStateAndReturnsToLogin() {
        val main = AppFlow.signIn().get()
        shows(main, ChooseOrganizationFragment::class.java)
        // An organisation is picked so that logout is tried from the sessions list.
        AppFlow.click(main, "medevo")
        shows(main, SessionsListFragment::class.java)
        val token = state.accessToken!!

        // Logout asks for confirmation, and only after the exit button confirms it does
        // LoginActivity follow.
        shadowOf(main).clickMenuItem(R.id.menu_logout)
        AppFlow.click(main, main.getString(R.string.button_exit))
        val login = AppFlow.next().get()
        assertTrue(login is LoginActivity)
        assertNull(state.accessToken)
        assertTrue(AppFlow.texts(login).contains(login.getString(R.string.login_button)))

        // Log in again: first the browser ends the server's session, and its tokens with it
        AppFlow.click(login, login.getString(R.string.login_button))
        // No credentials are given this time. The old token is then invalid at the server, and the
        // flow ends on the not-authorised screen, whose text is not checked.
        AppFlow.browser(login)
        assertFalse(StandIns.oauth.isAccessTokenValid(token))
        notAuthorized(AppFlow.next().get())
    }
}
