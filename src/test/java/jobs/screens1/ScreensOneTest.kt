/*
 * Walks the app's screens from the launcher with the StandIns servers running. Every test signs in
 * or launches through AppFlow and stores the resulting UserBaseActivity in main, which texts,
 * shows, menu and tap all read, so main must be set first. Waits use AppFlow.await polling, and
 * taps, swipes and dialog input are driven by hand where Robolectric does not do them. The clock
 * test shifts Joda time and resets it afterwards. The hidden-configuration test swaps
 * Activity.finishAndRemoveTask for StopAtExit to catch the process exit.
 */
package jobs.screens1

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bratetra.android.app.user.R
import com.bratetra.android.app.user.UserBaseActivity
import com.bratetra.android.app.user.fragment.AboutFragment
import com.bratetra.android.app.user.fragment.NoLoginFragment
import com.bratetra.android.app.user.fragment.SessionSummaryFragment
import com.bratetra.android.app.user.fragment.SessionsListFragment
import com.bratetra.android.common.HiddenConfigActivity
import com.bratetra.android.common.LicensesActivity
import com.bratetra.android.common.entity.Environment
import org.joda.time.DateTimeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.AppFlow
import standin.StandIns

/**
 * The screens, reached from the launcher as a user reaches them, with the stand-in
 * servers running: organisations, sessions, a session's summary, About, Contacts, the hidden
 * configuration and the home without login.
 */
@RunWith(RobolectricTestRunner::class)
class ScreensOneTest {

    /**
     * Set by each test or by signInTo. After a recreate it must be reassigned, since the helpers
     * read the new activity through it.
     */
    private lateinit var main: UserBaseActivity

    @Before
    fun setUp() = StandIns.start()

    @Test
    fun aUserWithTwoOrganisationsPicksOneAndSeesItsSessions() {
        main = AppFlow.signIn().get()
        AppFlow.await { texts().containsAll(listOf("medevo", "clinic-two")) }
        tap("clinic-two")
        // Its one recorded session: 12 January, eight hours in a HEALER-R3 garment; medevo's live one is not there
        AppFlow.await { texts().containsAll(listOf("12", "01", "08:00:00", "Healer R3")) }
        // The empty-live message shows because this organisation has no live session.
        assertTrue(main.getString(R.string.session_list_empty_live) in texts())
    }

    @Test
    fun theSessionsListLoadsTheNextPageAtItsEndAndRefreshesOnASwipe() {
        val list = signInTo("medevo")
        // The first page: the live session and the 19 newest recorded ones
        AppFlow.await { list.adapter!!.itemCount == 22 }
        // Scrolling to index 21, the last item of the first page, brings in the next page, and the
        // count grows by one to 23.
        list.smoothScrollToPosition(21)
        // The oldest recorded session, 1 December, comes with the second page
        AppFlow.await { list.adapter!!.itemCount == 23 }
        list.smoothScrollToPosition(22)
        // The wait polls until the row is laid out, because row gives an empty list before then.
        AppFlow.await { row(list, 22).containsAll(listOf("01", "12")) }

        list.smoothScrollToPosition(0)
        // SwipeRefreshLayout only refreshes when its list is at the top, so the wait lets the
        // scroll back finish first.
        AppFlow.await { !list.canScrollVertically(-1) }
        // The dialog shown before the swipe is kept, so the wait can tell the reload's dialog from
        // an older one by identity.
        val before = ShadowDialog.getLatestDialog()
        swipeDown(main.findViewById(R.id.sessions_list_swipe_container))
        // The reload shows the loading dialog; once done the spinner stops and the sessions stay
        AppFlow.await { ShadowDialog.getLatestDialog() !== before && !ShadowDialog.getLatestDialog().isShowing }
        assertFalse(main.findViewById<SwipeRefreshLayout>(R.id.sessions_list_swipe_container).isRefreshing)
        // After the reload both pages remain: 23 items, as before the swipe.
        assertEquals(23, list.adapter!!.itemCount)
    }

    @Test
    fun aFinishedSessionShowsItsGarmentDurationAndMetrics() {
        signInTo("clinic-two")
        tap("Healer R3")
        // Waiting for a metric value makes sure the metrics have loaded before the full check.
        AppFlow.await { shows<SessionSummaryFragment>() && "64.0" in texts() }
        // The summary's duration reads 8:00:00, without the leading zero of the list's 08:00:00.
        assertTrue(texts().containsAll(listOf("Succeeded", "Healer R3", "8:00:00", "13.5", "36.6")))
    }

    @Test
    fun aFinishedSessionsTextsReadOnTheBlackBackground() {
        signInTo("clinic-two")
        tap("Healer R3")
        AppFlow.await { shows<SessionSummaryFragment>() && "64.0" in texts() }
        // The cast expects the root's background to be a plain ColorDrawable; anything else fails
        // the test here.
        val black = (main.findViewById<View>(R.id.main_activity_root_view).background as ColorDrawable).color
        assertEquals(Color.BLACK, black)
        // Status, garment, duration and every metric's name, value and unit: 4.5:1 at least
        val summary = main.supportFragmentManager.fragments.single { it is SessionSummaryFragment }.requireView()
        // Each shown text colour is composited onto black first, so a translucent colour is judged
        // as drawn. White on black, for example, gives 21, well above 4.5.
        val unreadable = AppFlow.shown(summary).filter { ColorUtils.calculateContrast(ColorUtils.compositeColors(it.currentTextColor, black), black) < 4.5 }
        // Comparing against an empty list makes a failure print the offending texts.
        assertEquals(emptyList<String>(), unreadable.map { it.text.toString() })
    }

    @Test
    fun aStreamingSessionShowsLiveValuesArriving() {
        openTheLiveSession()
        // The heart rate row takes the stand-in's values one after another
        val heartRates = setOf("73.0", "74.0", "75.0", "77.0")
        val seen = mutableSetOf<String>()
        // seen keeps values across polls, so the two heart rates may arrive in separate polls. A
        // single repeated value never ends the wait.
        AppFlow.await { seen.addAll(texts().filter { it in heartRates }); seen.size >= 2 }
    }

    @Test
    fun theChronometerOfAStreamingSessionStarted26HoursAgoShows26Hours() {
        // The device's clock 26 h after the start of the user's live session (Demo run, 1768400000000)
        DateTimeUtils.setCurrentMillisOffset(1768400000000 + 26 * 3_600_000L - System.currentTimeMillis())
        try {
            openTheLiveSession()
            val hours = main.findViewById<View>(R.id.streaming_chronometer).findViewById<TextView>(R.id.hours)
            // It ticks once the stream runs
            AppFlow.await { hours.text != "00" }
            // An hours field at 26 shows the count is not wrapped at a day.
            assertEquals("26", hours.text)
        } finally {
            // Joda's offset is global, so it is reset even when the test fails; otherwise later
            // tests would run 26 hours ahead.
            DateTimeUtils.setCurrentMillisSystem()
        }
    }

    @Test
    fun aStreamingSessionShowsItsSensorStatusArriving() {
        openTheLiveSession()
        // The stand-in's lead-off data: all leads on, then the left arm's off
        val status = main.findViewById<TextView>(R.id.sensors_status)
        val seen = mutableListOf<String>()
        val up = main.getString(R.string.sensors_up)
        val leadOff = main.getString(R.string.sensors_check, "La")
        AppFlow.await(what = leadOff) {
            // Only non-empty texts that differ from the last one recorded are added. seen is thus
            // the sequence of distinct statuses in order of arrival.
            status.text.toString().let { if (it.isNotEmpty() && it != seen.lastOrNull()) seen.add(it) }
            // up in seen is checked first because indexOf gives -1 for a missing item and drop
            // rejects a negative count. The lead-off text must come after the all-on one.
            up in seen && leadOff in seen.drop(seen.indexOf(up))
        }
        // Before any sensor data arrives, the status reads the waiting text.
        assertEquals(main.getString(R.string.sensors_wait), seen.first())
    }

    @Test
    fun aboutShowsTheAppAndLoggerVersionsAndOpensTheLicences() {
        // The logger goes on the air before sign-in, so the main loop can find it.
        StandIns.logger(AppFlow.app)
        signInTo("medevo")
        // The main loop connects to the user's logger and reads its info
        AppFlow.await(30) { main.currentSessionHolder.loggerInfo != null }
        menu(R.id.menu_about)
        AppFlow.await { shows<AboutFragment>() }
        assertTrue(texts().containsAll(listOf("3.1.3", "LOG-0001", "LG0001", "3.16.0")))

        tap(main.getString(R.string.about_licenses))
        val licences = AppFlow.next().get()
        assertTrue(licences is LicensesActivity)
        val page = licences.findViewById<WebView>(R.id.licenses_web_view)
        // The licences page is a packaged asset loaded into the WebView.
        assertEquals("file:///android_asset/open_source_licenses.html", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun contactsFireThePhoneMailWebAndMapIntents() {
        main = AppFlow.signIn().get()
        AppFlow.await { "medevo" in texts() }
        menu(R.id.menu_contacts)
        // Clicks run in list order, and each takes the next activity started from the application,
        // so the intents line up with the expected lists below.
        val intents = listOf(R.id.contacts_phone, R.id.contacts_mail, R.id.contacts_website, R.id.contacts_address).map {
            AppFlow.await { main.findViewById<View>(it)?.isShown == true }
            main.findViewById<View>(it).performClick()
            shadowOf(AppFlow.app).nextStartedActivity
        }
        assertEquals(listOf(Intent.ACTION_VIEW, Intent.ACTION_SENDTO, Intent.ACTION_VIEW, Intent.ACTION_VIEW), intents.map { it.action })
        assertEquals(listOf("tel:+000000000000", "mailto:", "https://www.example.com", "geo:?q=1 Example Street, Example City&z=1"),
            intents.map { it.data.toString() })
        // The recipient travels in EXTRA_EMAIL, while the mailto: URI stays bare.
        assertEquals("support@example.com", intents[1].getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }

    @Test
    @Config(shadows = [StopAtExit::class])
    fun theHiddenConfigurationRefusesAWrongPasswordAndSwitchesTheEnvironment() {
        AppFlow.device()
        // A click on the launched activity's content view opens the hidden configuration, which
        // asks for a password first.
        AppFlow.launch().get().findViewById<View>(android.R.id.content).performClick()
        val config = AppFlow.next().get() as HiddenConfigActivity
        password("not it")
        assertEquals("BAD PASSWORD", ShadowToast.getTextOfLatestToast())
        // After a refused password the configuration's root stays hidden; the right password makes
        // it visible.
        assertEquals(View.GONE, config.rootView.visibility)
        password("<HIDDEN_CONFIG_PASSWORD>")
        assertEquals(View.VISIBLE, config.rootView.visibility)

        // Radio button ids are the Environment ids, so checking K8S_DEV's id selects that
        // environment.
        config.findViewById<RadioGroup>(R.id.envoronment_radio_group).check(Environment.K8S_DEV.id)
        // The settings are fetched again, the authorisation cleared and the process ended
        val exit = runCatching { config.findViewById<View>(R.id.hidden_config_environment_set).performClick() }.exceptionOrNull()
        assertTrue(exit is ProcessEnds)
        // The environment's tag is in the preferences, written before the process would end.
        assertEquals(Environment.K8S_DEV.tag, config.lifeSharedPreferences.selectedEnvironment)
    }

    @Test
    fun withoutLoginTheNoLoginHomeShows() {
        AppFlow.device()
        AppFlow.launch()
        // The first launched activity is passed over, and the one after it is the login screen.
        AppFlow.next()
        val login = AppFlow.next().get()
        AppFlow.click(login, login.getString(R.string.without_login_button))
        // The future is kept because recreate, below, gives the new instance, as on a rotation.
        val home = AppFlow.next()
        main = home.get() as UserBaseActivity
        AppFlow.await { shows<NoLoginFragment>() }
        assertTrue(texts().containsAll(listOf(main.getString(R.string.no_login_message), main.getString(R.string.no_login_logger_list_button))))
        // Turned, the home is still without login: the menu has no user entry
        main = home.recreate().get() as UserBaseActivity
        AppFlow.await { shows<NoLoginFragment>() }
        assertFalse(main.toolbar!!.menu.findItem(R.id.menu_user).isVisible)
    }

    /** Signs in, picks [organization] and gives its sessions list once loaded. */
    private fun signInTo(organization: String): RecyclerView {
        main = AppFlow.signIn().get()
        AppFlow.await { organization in texts() }
        tap(organization)
        // Waiting for the batch header as well as the fragment lets callers count rows at once.
        AppFlow.await { shows<SessionsListFragment>() && main.getString(R.string.session_list_header_batch) in texts() }
        return main.findViewById(R.id.sessions_view)
    }

    /** Signs in to medevo and opens its live session, the first row. */
    private fun openTheLiveSession() {
        signInTo("medevo")
        // tap matches whole texts, so this hits the live row's label and not the recorded rows'
        // longer one.
        tap("Healer")
        AppFlow.await { shows<SessionSummaryFragment>() }
    }

    private fun texts() = AppFlow.texts(main)

    /**
     * Reified so the fragment class can be checked with is; only visible fragments count.
     */
    private inline fun <reified F> shows() = main.supportFragmentManager.fragments.any { it is F && it.isVisible }

    private fun menu(id: Int) = main.toolbar!!.menu.performIdentifierAction(id, 0)

    /** Taps the topmost [text] shown, as a touch on a text reaches the clickable row holding it. */
    private fun tap(text: String) {
        // Searches depth-first in child order, skipping any subtree that is not shown; the first
        // exact match wins.
        fun find(view: View): TextView? = when {
            !view.isShown -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // Waits until the text is on screen; the tree is then searched again for the click.
        AppFlow.await(what = text) { find(main.window.decorView) != null }
        // Climbs from the text through its parents to the first clickable view and clicks it. If
        // none is clickable, first throws.
        generateSequence<View>(find(main.window.decorView)) { it.parent as? View }.first { it.isClickable }.performClick()
    }

    /** The texts of [list]'s row at [position], when it is laid out. */
    private fun row(list: RecyclerView, position: Int): List<String> {
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        // A position that is not laid out has no view holder and gives an empty list.
        return list.findViewHolderForAdapterPosition(position)?.itemView?.let(::texts).orEmpty()
    }

    /** Pulls [view] down from its top, as a finger does. */
    private fun swipeDown(view: View) {
        // Every event shares this down time, as the events of one gesture do.
        val start = SystemClock.uptimeMillis()
        val x = view.width / 2f
        // The pull runs down the view's horizontal centre.
        fun touch(action: Int, y: Float) = view.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, 10f)
        // Thirty moves in 20 px steps, from 20 to 600, make a 590 px pull from the first touch at
        // 10.
        for (y in 20..600 step 20) touch(MotionEvent.ACTION_MOVE, y.toFloat())
        touch(MotionEvent.ACTION_UP, 600f)
        // The spinner reports the end of its move from the frame that draws it; Robolectric draws none
        val spinner = (0 until (view as ViewGroup).childCount).map(view::getChildAt).single { it.javaClass.simpleName == "CircleImageView" }
        // onAnimationEnd is protected on View, so it is called by reflection.
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
    }

    /** Types [text] into the password dialog open on top and confirms it. */
    private fun password(text: String) {
        // The dialog's custom view is the EditText itself.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        (shadowOf(dialog).view as EditText).setText(text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits for the dialog to close, so the caller's checks see the result of the answer.
        AppFlow.await { !dialog.isShowing }
    }
}

/** Thrown where the hidden configuration ends the process: Robolectric's JVM can't. */
class ProcessEnds : RuntimeException()

/** finishAndRemoveTask, which the hidden configuration calls right before exitProcess, stops there. */
@Implements(Activity::class)
class StopAtExit : ShadowActivity() {
    /**
     * Throwing here ends the click handler before exitProcess, so the test JVM keeps running and
     * the test receives ProcessEnds.
     */
    @Implementation
    override fun finishAndRemoveTask(): Unit = throw ProcessEnds()
}
