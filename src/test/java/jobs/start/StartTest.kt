/*
 * Robolectric tests of the app's start from its launcher activity. The splash reads the clients
 * compatibility table from the cloud server. It then either goes on to the main activity, which
 * opens the login when nobody is signed in, or shows an update dialog and stops. setUp restarts
 * StandIns and resets the device before each test, so neither a table served by an earlier test
 * nor its login state carries over. A test that needs another table calls StandIns.serve before
 * AppFlow.launch, and AppFlow.next or AppFlow.await lets the app's later steps run.
 */
package jobs.start

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import com.bratetra.android.app.user.R
import com.bratetra.android.app.user.UserBaseActivity
import com.bratetra.android.common.HiddenConfigActivity
import com.bratetra.android.common.LifeApplication
import com.bratetra.android.common.oauth2.LoginActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.AppFlow
import standin.StandIns

/** The start: the app from its manifest's launcher, UserApplication and the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() {
        // StandIns.start copies the served files back, undoing an earlier serve; AppFlow.device
        // then clears the login holders, cookies and event bus that statics keep.
        StandIns.start()
        AppFlow.device()
    }

    @Test
    fun splashChecksTheCompatibilityTableAndASignedOutUserGetsTheLogin() {
        AppFlow.launch()
        val main = AppFlow.next().get()
        assertTrue(main is UserBaseActivity)
        // The table's logger firmware minimum, kept from the table the splash read
        assertEquals("3.11.0", (AppFlow.app as LifeApplication).lifeSharedPreferences.gaiaMinVersion)

        // The main activity starts the login in turn, since the freshly reset device has no
        // signed-in user.
        val login = AppFlow.next().get()
        assertTrue(login is LoginActivity)
        // Both ways on must be offered: signing in, and going on without a login.
        assertTrue(AppFlow.texts(login).containsAll(listOf(login.getString(R.string.login_button), login.getString(R.string.without_login_button))))
    }

    @Test
    fun aTableRequiringANewerAppShowsTheUpdateDialog() {
        // Served before the launch, so the table the splash fetches is the altered one.
        serveATableRequiringANewerApp()
        val splash = AppFlow.launch().get()
        // The dialog comes only after the fetch, so the main looper is run until one shows.
        AppFlow.await { ShadowDialog.getLatestDialog()?.isShowing == true }

        // The message is alert_wrong_app_version formatted with 3.1.3 and the raised minimum
        // 3.2.0.
        assertTrue(splash.getString(R.string.alert_wrong_app_version, "3.1.3", "3.2.0") in AppFlow.texts(splash))
        AppFlow.click(splash, splash.getString(R.string.button_continue))
        assertTrue(splash.isFinishing)
        assertEquals(null, shadowOf(AppFlow.app).peekNextStartedActivity())
    }

    @Test
    fun afterTheUserGrantsThePermissionsTheSplashStillChecksTheTable() {
        serveATableRequiringANewerApp()
        // Denied, so the splash has to ask for them instead of going straight on.
        shadowOf(AppFlow.app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
        val splash = AppFlow.launch().get()
        // The system's permission dialog, where the user grants what the splash asks for
        AppFlow.await { shadowOf(splash).lastRequestedPermission != null }
        // Whatever the splash started before the grant is dropped, so the wait below sees only
        // what follows the grant.
        shadowOf(AppFlow.app).clearNextStartedActivities()
        val asked = shadowOf(splash).lastRequestedPermission
        shadowOf(AppFlow.app).grantPermissions(*asked.requestedPermissions)
        // Robolectric records a permission request but never answers it, so the result is
        // delivered here, with every permission granted.
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // Waiting for either a dialog or a started activity makes a splash that skips the check
        // end the wait at once and fail the assertion, rather than time out.
        AppFlow.await { ShadowDialog.getLatestDialog()?.isShowing == true || shadowOf(AppFlow.app).peekNextStartedActivity() != null }

        assertTrue(splash.getString(R.string.alert_wrong_app_version, "3.1.3", "3.2.0") in AppFlow.texts(splash))
    }

    @Test
    fun aTableThatIsNotJsonIsIgnoredAndTheStartGoesOn() {
        StandIns.serve("clients_compatibility_table.json", "Service unavailable")
        AppFlow.launch()
        assertTrue(AppFlow.next().get() is UserBaseActivity)
    }

    @Test
    fun tappingTheSplashOpensTheHiddenConfiguration() {
        val splash = AppFlow.launch().get()
        splash.findViewById<View>(android.R.id.content).performClick()

        assertEquals(HiddenConfigActivity::class.java.name, shadowOf(AppFlow.app).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    private fun serveATableRequiringANewerApp() {
        // Raises the entry that reads 3.1.0 to 3.2.0. The match is on the exact text, spacing
        // included, so if the file's formatting changes the table is served unchanged and both
        // update tests fail.
        val table = File("stubs/cloudserver/files/clients_compatibility_table.json").readText()
        StandIns.serve("clients_compatibility_table.json", table.replace("\"myHealer\": \"3.1.0\"", "\"myHealer\": \"3.2.0\""))
    }
}
