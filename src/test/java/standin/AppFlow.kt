/*
 * Drives the app under Robolectric as a user would. device resets process-wide state and provides
 * Bluetooth LE, permissions and a browser. start builds an activity from an intent, and next turns
 * the activity the app last asked to start into a built, resumed one. signIn chains openLogin,
 * browser and two next calls; browser replays AppAuth's browser round trip against the real OAuth
 * server through Web, whose cookies last until the next device. await runs the main looper in 10
 * ms steps against wall time, while texts, click and screen read what the windows show.
 */
package standin

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bratetra.android.app.user.UserBaseActivity
import com.bratetra.android.common.LifeApplication
import com.bratetra.android.common.config2.RemoteConfigFetchCallback
import com.bratetra.android.common.oauth2.AuthConfiguration
import com.bratetra.android.common.oauth2.AuthStateManager
import com.bratetra.android.common.oauth2.AuthStateUtils
import com.bratetra.android.common.oauth2.LoginActivity
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The app run as a user runs it, under Robolectric: the device it runs on, the activities it
 * starts (Robolectric records a start; here the started activity is built and shown), the browser
 * step of the login, and what a screen shows.
 */
object AppFlow {

    /**
     * A getter, because Robolectric builds a new application for each test while this object lives
     * for the whole JVM; a stored value would keep the first test's application.
     */
    val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * A device with Bluetooth LE, a plain web browser and the permissions the app asks for granted,
     * where the app starts in a new process: the login's process-wide holders and the event bus
     * (with the subscribers of earlier tests' activities) are new, as Robolectric keeps the statics
     * of earlier tests.
     */
    fun device() {
        // Private static fields are set by reflection, so their names must match exactly, or every
        // call fails with NoSuchFieldException. Both login holders are left pointing at an empty
        // weak reference.
        AuthConfiguration::class.java.getDeclaredField("InstanceRef").apply { isAccessible = true }.set(null, WeakReference<Any>(null))
        @Suppress("UNCHECKED_CAST")
        (AuthStateManager::class.java.getDeclaredField("instanceRef").apply { isAccessible = true }.get(null)
                as AtomicReference<WeakReference<*>>).set(WeakReference(null))
        // An earlier test may have ended in the middle of a logout and left this true.
        AuthStateUtils.isLoggingOut = false
        // Cookies from an earlier sign-in would otherwise carry that browser session into this
        // test.
        Web.cookies.clear()
        // With defaultInstance null, EventBus.getDefault builds a new bus without earlier
        // subscribers. registerEventBus runs after the reset, so whatever it registers goes on the
        // new bus.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        (app as? LifeApplication)?.registerEventBus()

        val packages = shadowOf(app.packageManager)
        packages.setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        // Granted up front so the splash does not ask; StartTest denies them again where a test
        // needs the request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
        // A browser package whose activity takes VIEW intents for http and https in the BROWSABLE
        // category, so an app looking for a browser finds one. The package gets a signature
        // because browser lookups read the package's signatures.
        val browser = ComponentName("org.example.browser", "org.example.browser.BrowserActivity")
        packages.installPackage(PackageInfo().apply {
            packageName = browser.packageName
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature("00"))
        })
        packages.addActivityIfNotPresent(browser)
        packages.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme("http")
            addDataScheme("https")
        })
    }

    /** The launcher activity, started as the home screen starts it. */
    fun launch(): ActivityController<Activity> = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** Builds the activity that [intent] names and takes it to the resumed state. */
    fun start(intent: Intent): ActivityController<Activity> {
        // Only explicit intents work: with no component the !! throws. A class that is not an
        // Activity fails only later, when it is built.
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup takes the activity through create, start, postCreate and resume and makes it
        // visible.
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** Waits for the app to start an activity, and starts it. */
    fun next(seconds: Long = 20): ActivityController<Activity> {
        // Peeking leaves the intent queued until started takes it. started takes the intent
        // started last and clears all the others, so any activity started before it is never
        // built.
        await(seconds, "an activity to start") { shadowOf(app).peekNextStartedActivity() != null }
        return start(started())
    }

    /** The activity started last; those before it are under it (Robolectric keeps them all). */
    private fun started(): Intent = shadowOf(app).nextStartedActivity.also { shadowOf(app).clearNextStartedActivities() }

    /**
     * Signs [user] in from the login screen (as the app opens it to log in): the authorisation in
     * the browser, the code exchange in TokenActivity, and gives the main activity it opens.
     */
    fun signIn(user: String = StandIns.USER, password: String = StandIns.PASSWORD): ActivityController<UserBaseActivity> {
        // The first next builds the activity that receives the login redirect, and the second
        // builds the main activity that one opens. Each waits up to 20 seconds, so a flow that
        // starts fewer activities times out there.
        browser(openLogin().get(), user, password)
        next()
        @Suppress("UNCHECKED_CAST")
        return next() as ActivityController<UserBaseActivity>
    }

    /** The login screen as the app opens it to log in, on a [device] where the app has fetched its settings. */
    fun openLogin(): ActivityController<Activity> {
        // Resets the device before fetching, so the login always starts from clean process state
        // and fetched settings, even in the middle of a test.
        device()
        fetchSettings()
        return start(Intent(app, LoginActivity::class.java))
    }

    /** The settings fetched and active, as on a device where the app fetched them before. */
    fun fetchSettings() {
        // The status is stored whatever it is, so a failed fetch also ends the wait below; it is
        // not checked here.
        val done = AtomicReference<Any>()
        (app as LifeApplication).appConstants.initAnalytics(true, object : RemoteConfigFetchCallback {
            override fun onFetchResult(status: RemoteConfigFetchCallback.FetchStatus) = done.set(status)
        })
        await(what = "the remote settings") { done.get() != null }
    }

    /**
     * The browser step of [activity]'s AppAuth request: the page it opens, signed in on with
     * [user] and [password] where it asks for them, and the redirect (as [redirect] makes it)
     * delivered back to the app; [activity] gets the result, as it would on a device.
     */
    fun browser(activity: Activity, user: String? = null, password: String? = null, redirect: (Uri) -> Uri = { it }) {
        // AppAuth starts its management activity for a result; that pending request is what is
        // waited for.
        await(what = "the browser request") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(activity).nextStartedActivityForResult
        // The management activity, once set up, starts the browser intent, and started takes it;
        // its data is the authorisation page.
        val management = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, request.intent).setup()
        val page = started().data!!
        // Web.open does the HTTP exchange and gives back the Location redirect, which redirect may
        // alter. The receiver activity is only created: on create it starts the management
        // activity with the response.
        Robolectric.buildActivity(RedirectUriReceiverActivity::class.java, Intent(Intent.ACTION_VIEW, redirect(Web.open(page, user, password)))).create()
        // That start is delivered as a new intent to the paused management activity, which resumes
        // and sets its result.
        management.pause().newIntent(started()).resume()
        // Robolectric does not pass results between activities it builds, so the management result
        // is handed to the waiting activity here.
        shadowOf(activity).receiveResult(request.intent, shadowOf(management.get()).resultCode, shadowOf(management.get()).resultIntent)
    }

    /** A browser's part: its cookies, a page's form filled in with the user's credentials, redirects. */
    private object Web {
        /**
         * Cookies by name, kept across pages and sign-ins until device clears them.
         */
        val cookies = mutableMapOf<String, String>()

        fun open(page: Uri, user: String?, password: String?): Uri {
            var connection = connect(page)
            // A page that answers 200 with a form in its body gets the credentials posted back to
            // the same address. user and password must then be given, or the !! throws.
            if (connection.responseCode == HttpURLConnection.HTTP_OK && "<form" in connection.inputStream.reader().readText()) {
                connection = connect(page, "username=${URLEncoder.encode(user!!, "UTF-8")}&password=${URLEncoder.encode(password!!, "UTF-8")}")
            }
            // Only the final response's Set-Cookie headers are kept, each reduced to name and
            // value. For example, "sid=abc; Path=/; Secure" stores sid → abc.
            connection.headerFields.filterKeys { it.equals("Set-Cookie", true) }.values.flatten().map { it.substringBefore(';') }
                .forEach { cookies[it.substringBefore('=')] = it.substringAfter('=') }
            // Redirects are not followed, so the single Location returned must already be the
            // app's redirect; a response without one throws, naming the page.
            return Uri.parse(checkNotNull(connection.getHeaderField("Location")) { "no redirect from $page" })
        }

        private fun connect(page: Uri, form: String? = null) = (URL(page.toString()).openConnection() as HttpURLConnection).apply {
            // Off, so the Location header can be read instead of being followed.
            instanceFollowRedirects = false
            // Sent joined as "name=value; name=value", the form Map.Entry's toString gives.
            if (cookies.isNotEmpty()) setRequestProperty("Cookie", cookies.entries.joinToString("; "))
            if (form != null) {
                requestMethod = "POST"
                doOutput = true
                outputStream.use { it.write(form.toByteArray()) }
            }
        }
    }

    /** Runs the main looper, its clock following the real one, until [done] holds. */
    fun await(seconds: Long = 20, what: String = "the app", done: () -> Boolean) {
        // The deadline is in wall time: 20 seconds gives 20,000,000,000 ns after now.
        val end = System.nanoTime() + seconds * 1_000_000_000
        // done is checked first, so a condition that already holds returns without running the
        // looper.
        while (!done()) {
            check(System.nanoTime() < end) { "timed out waiting for $what" }
            // Each round advances the looper's clock by 10 ms and runs what falls due, then sleeps
            // 10 ms so network threads can make progress. The app's clock thus keeps roughly to
            // the real one.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    /** The texts shown on [activity]'s window and on the dialogs open over it. */
    fun texts(activity: Activity): List<String> = shown(activity).map { it.text.toString() }

    /** Taps the view showing [text] (or the list item holding it) on [activity] or a dialog open over it. */
    fun click(activity: Activity, text: String) {
        // The last match wins. Dialogs come after the window in shown's list, so a dialog's text
        // is picked over the same text beneath it; no match throws NoSuchElementException.
        val view = shown(activity).last { it.text.toString() == text }
        // The tap goes to the first clickable view upwards from the text, such as a list row.
        // Having no clickable ancestor throws; performClick giving false, with no listener run,
        // fails the check.
        check(generateSequence<View>(view) { it.parent as? View }.first { it.isClickable }.performClick()) { "nothing happens on tapping $text" }
    }

    /**
     * The window's decor view comes first, then those of the dialogs still showing, in the order
     * Robolectric recorded them.
     */
    private fun shown(activity: Activity): List<TextView> =
        (listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter(Dialog::isShowing).mapNotNull { it.window?.decorView })
            .flatMap(::shown)

    /** The TextViews with text shown in [view]'s tree. */
    fun shown(view: View): List<TextView> = when {
        // isShown also looks at the ancestors, so a visible view inside a hidden parent is skipped
        // with it.
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        // Buttons are TextViews too, so their labels count; blank texts are left out.
        view is TextView && view.text.isNotBlank() -> listOf(view)
        else -> emptyList()
    }

    /** [activity] and the fragments it shows. */
    fun screen(activity: Activity): String =
        (listOf(activity.javaClass.simpleName) + ((activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
            .filter { it.isVisible }.map { it.javaClass.simpleName })).joinToString(" / ")
}
