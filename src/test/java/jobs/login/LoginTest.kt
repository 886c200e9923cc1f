package jobs.login

import com.bratetra.android.app.user.fragment.ChooseOrganizationFragment
import com.bratetra.android.common.oauth2.AuthStateManager
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.AppFlow
import standin.StandIns

/** The login (issue 7) with the stand-in servers and the app as its component wires it. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun setUp() = StandIns.start()

    @Test
    fun signsInThroughTokenActivityToTheMainActivity() {
        val main = AppFlow.signIn().get()
        assertTrue(StandIns.oauth.isAccessTokenValid(AuthStateManager.getInstance(main).currentState.accessToken!!))
        AppFlow.await { main.supportFragmentManager.fragments.any { it is ChooseOrganizationFragment && it.isVisible } }
    }
}
