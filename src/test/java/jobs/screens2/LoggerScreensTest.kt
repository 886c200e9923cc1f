/*
 * Exercises the logger screens against the LoggerDevice that StandIns puts on the air for each
 * test, next to the StandIns servers. Tests preset the device's state, such as firmware, session,
 * Wi-Fi, mobile connection or recordings. They then sign in through signIn, which waits for the
 * main loop to reach the logger, and navigate by menu and tap titles. Assertions read screen texts
 * through AppFlow and the device's recorded traffic, such as keep-alives, blood-pressure payloads
 * and night-mode configuration. The helpers read main, so signIn must run before them.
 */
package jobs.screens2

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.telephony.TelephonyManager.DATA_ACTIVITY_DORMANT
import android.telephony.TelephonyManager.DATA_ACTIVITY_INOUT
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPA
import android.telephony.TelephonyManager.NETWORK_TYPE_LTE
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import app.ble.command.wifistatus.WifiStatusReply
import app.session.LoggerSession
import app.session.model.ScenarioInfo
import app.upload.UploadEventReader.UploadStatus
import app.upload.UploadEventReader.UploadTrigger
import com.bratetra.android.app.user.R
import com.bratetra.android.app.user.UserBaseActivity
import com.bratetra.android.app.user.fragment.LoggerStatusFragment
import com.bratetra.lifeblelib.util.LoggerStatus
import com.rachitgoyal.segmented.SegmentedProgressBar
import java.util.UUID
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.AppFlow
import standin.StandIns
import standin.logger.LoggerDevice

/**
 * The logger screens, reached from the launcher as a user reaches them, with the
 * stand-in servers and the user's assigned logger on the air.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class LoggerScreensTest {

    private lateinit var logger: LoggerDevice
    private lateinit var main: UserBaseActivity

    @Before
    fun setUp() {
        StandIns.start()
        // The logger is on the air before any test step, so its fields can be preset before
        // sign-in.
        logger = StandIns.logger(AppFlow.app)
    }

    /** Utilities' blood-pressure button opens the logger list; the logger picked there is connected. */
    @Test
    fun loggerListFindsTheAssignedLoggerAndConnects() {
        signIn()
        menu("Logger")
        tap("Blood pressure")
        tap(logger.radio.name)
        tap("Connect")
        AppFlow.await { shows<LoggerStatusFragment>() && logger.radio.name in texts() }
    }

    @Test
    fun aLoggerWithTooOldFirmwareLeadsToContactSupport() {
        // 3.10.0 is below the 3.11.0 that the app's message names, which leads Connect to the
        // contact-support path.
        logger.info.applicationVersion = "3.10.0"
        signIn()
        menu("Logger")
        tap("Blood pressure")
        tap(logger.radio.name)
        tap("Connect")
        tap("Contact support")
        val mail = shadowOf(AppFlow.app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("[Logger LOG-0001 wrong software version: has 3.10.0 instead of 3.11.0]", mail.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theMainLoopConnectsStartsStreamingAndKeepsItAlive() {
        val exam = UUID.fromString("6fcef4b3-cdae-407d-a469-3dcc9a8c6863") // Holter, in the bundled manifest
        val streaming = UUID.fromString("9d2e4a6b-1c3f-4e5a-8b7c-0d1e2f3a4b5c") // its streaming scenario
        // The logger starts out running a session with only a persistence scenario, and the app
        // must add the streaming one.
        val recording = LoggerSession.Builder(LoggerSession.Trigger.BLE_REQUEST).run {
            setExam(exam)
            setScenarios(listOf(ScenarioInfo(UUID.randomUUID(), ScenarioInfo.Type.PERSISTENCE)))
            build()
        }
        logger.status = LoggerStatus.RUNNING
        logger.session = recording
        signIn()
        // The streaming scenario appearing in the logger's session is the sign that the app
        // started streaming.
        AppFlow.await { logger.session!!.scenarios.any { it.scenarioUUID == streaming } }
        // Keep-alives counted by the logger show the app keeping the stream alive; the limit is
        // raised to 20.
        AppFlow.await(20) { logger.keepAlives > 0 }
        // The logger stops streaming: the next keep-alive is refused and the app starts it again
        logger.session = recording
        AppFlow.await(20) { logger.session!!.scenarios.any { it.scenarioUUID == streaming } }
    }

    /** Utilities' logger-info button opens the status screen. */
    @Test
    fun theStatusScreenShowsTheLoggerAndUpdatesOnAnUploadEvent() {
        // The connected Wi-Fi network's name and address are among the texts the status screen
        // must show.
        logger.wifi = WifiStatusReply.WifiConnection("Lab", "192.168.1.40", 3).apply { isConnected = true }
        logger.recordings += LoggerDevice.Recording(UUID.randomUUID(), StandIns.USER_UUID, emptyList(), 4, 1, "2024-05-02T08:00:00Z", "2024-05-02T20:00:00Z")
        signIn()
        menu("Logger")
        tap("Logger info")
        AppFlow.await { texts().containsAll(listOf("LOG-0001", "90%", "75%", "Lab", "Good", "192.168.1.40", "1")) }
        // The upload event reaches the open screen without any navigation, and the wait checks
        // that the screen redraws with the upload state.
        logger.pushUpload(UploadStatus.START, UploadTrigger.USER)
        AppFlow.await { texts().containsAll(listOf("yes", "1 of 4 files uploaded (8 MB sent, 32 MB to send)", "48 seconds")) }
    }

    /** Back from the status screen with no session open, the home sends a blood-pressure reading. */
    @Test
    fun aBloodPressureReadingIsSentToTheLogger() {
        signIn()
        menu("Logger")
        tap("Logger info")
        AppFlow.await { shows<LoggerStatusFragment>() }
        // Back from the status screen lands on the home, where the blood-pressure inputs are.
        main.onBackPressed()
        AppFlow.await { "Send blood pressure" in texts() }
        main.findViewById<EditText>(R.id.systolic_text_input).setText("120")
        main.findViewById<EditText>(R.id.diastolic_text_input).setText("80")
        tap("Send blood pressure")
        // The cleared input is taken as the sign that the reading went out.
        AppFlow.await { main.findViewById<EditText>(R.id.systolic_text_input).text.isEmpty() }
        // single requires exactly one payload at the logger; its JSON holds a readings array whose
        // first entry is checked.
        val reading = JSONObject(logger.bloodPressure.single()).getJSONArray("readings").getJSONObject(0)
        assertEquals(120 to 80, reading.getInt("systolic") to reading.getInt("diastolic"))
    }

    @Test
    fun settingsJoinTheLoggerToWifiForgetItsNetworksAndSetNightMode() {
        logger.networks["Lab"] = "s3cret-pass"
        signIn()
        menu("Settings")
        AppFlow.await { "Not connected" in texts() }
        joinWifi("Lab", "wrong-pass")
        // The refusal shows as a text containing FORBIDDEN, and Continue dismisses it before the
        // second try.
        AppFlow.await { texts().any { "FORBIDDEN" in it } }
        tap("Continue")
        joinWifi("Lab", "s3cret-pass")
        AppFlow.await { texts().containsAll(listOf("Lab", "IP address: 192.168.1.40")) }
        tap("Forget all networks")
        AppFlow.await { "Not connected" in texts() }

        tap("Night mode")
        pickTime("Start", 22, 0)
        pickTime("End", 6, 30)
        // 22:00 to 06:30 crosses midnight: 2 h to midnight plus 6 h 30 gives 510 minutes, the
        // duration the logger must receive.
        AppFlow.await { logger.config.nightModeConfig?.duration == 510 }
        main.onBackPressed()
        // Leaving and reopening Settings shows the times read back, not only the values just
        // picked.
        menu("Settings")
        AppFlow.await { texts().containsAll(listOf("22:00", "06:30")) }
    }

    @Test
    fun settingsShowTheLoggersMobileConnection() {
        logger.mobile = LoggerDevice.MobileConnection(NETWORK_TYPE_LTE, "Vodafone IT", DATA_ACTIVITY_INOUT, "10.64.3.17", 3)
        signIn()
        menu("Settings")
        // A signal strength of 3 lights divisions 0, 1 and 2; further down, a strength of 1 lights
        // only 0.
        AppFlow.await { texts().containsAll(listOf("LTE", "Vodafone IT", "INOUT", "10.64.3.17")) && signalBars() == listOf(0, 1, 2) }
        logger.mobile = LoggerDevice.MobileConnection(NETWORK_TYPE_HSPA, "TIM", DATA_ACTIVITY_DORMANT, "10.12.0.5", 1)
        // Settings shows the changed mobile connection only when opened again.
        main.onBackPressed()
        menu("Settings")
        AppFlow.await { texts().containsAll(listOf("HSPA", "TIM", "DORMANT", "10.12.0.5")) && signalBars() == listOf(0) }
    }

    /** The signal bars lit in Settings' mobile network section. */
    private fun signalBars() = main.findViewById<SegmentedProgressBar>(R.id.mobile_connectivity_signal_strength_value).enabledDivisions

    /** Searches the logger's Wi-Fi networks and joins [ssid] with [password]. */
    private fun joinWifi(ssid: String, password: String) {
        tap("Search Wi-Fi networks")
        tap(ssid)
        // The password dialog is open once Connect shows, and its field is filled through the
        // latest dialog.
        AppFlow.await { "Connect" in texts() }
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edit_password).setText(password)
        tap("Connect")
    }

    /** Opens the time picker of the night-mode row [row] and sets it to [hour]:[minute]. */
    private fun pickTime(row: String, hour: Int, minute: Int) {
        tap(row)
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        // updateTime sets the picker directly, and the positive button then delivers the time.
        picker.updateTime(hour, minute)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** Signs in and picks the organisation the logger is assigned in; the main loop connects to it. */
    private fun signIn() {
        main = AppFlow.signIn().get()
        AppFlow.await { "medevo" in texts() }
        tap("medevo")
        // The Logger menu item appears only once the main loop has connected, hence the longer
        // limit of 30.
        AppFlow.await(30) { menuItem("Logger") != null }
    }

    private fun texts() = AppFlow.texts(main)

    private inline fun <reified F> shows() = main.supportFragmentManager.fragments.any { it is F && it.isVisible }

    /**
     * Only visible items count, matched on their whole title; the result is null while the item is
     * missing or hidden.
     */
    private fun menuItem(title: String) =
        main.findViewById<Toolbar>(R.id.toolbar).menu.let { m -> (0 until m.size()).map(m::getItem) }
                .firstOrNull { it.isVisible && it.title.toString() == title }

    /** Picks [title] in the toolbar's menu. */
    private fun menu(title: String) {
        AppFlow.await(what = title) { menuItem(title) != null }
        // The item is looked up again for its id; the wait above makes it non-null.
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(menuItem(title)!!.itemId, 0)
    }

    /** Taps [text] once it shows. */
    private fun tap(text: String) {
        // Waits for the text, then AppFlow.click clicks it on main.
        AppFlow.await(what = text) { text in texts() }
        AppFlow.click(main, text)
    }
}
