/*
 * Drives the signed-in user's main screen: it checks the stored login, loads the user and two
 * manifests, then runs a loop that fetches the user's assigned loggers, scans BLE and connects to
 * the first scanned device whose name matches an assigned logger's bleName. BLE events from the
 * event bus feed back into that loop: a ready channel reads device info and, unless the activity
 * started without login, checks the logger's current session to start streaming and a periodic
 * keepAlive; a lost channel cancels that work and rescans after 200 ms. Each running task has its
 * own Disposable field, so it can be replaced or cancelled, and clearDisposables cancels all of
 * them. Fragment navigation goes through FragmentNavigator, and menu item visibility follows the
 * last resumed BleAwareFragment and whether a logger is connected.
 */
package com.bratetra.android.app.user

import timber.log.Timber
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bratetra.android.app.user.fragment.AboutFragment
import com.bratetra.android.app.user.fragment.ChooseOrganizationFragment
import com.bratetra.android.app.user.fragment.LoggerListFragment
import com.bratetra.android.app.user.fragment.LoggerStatusFragment
import com.bratetra.android.app.user.fragment.LoggerUtilsSelectionFragment
import com.bratetra.android.app.user.fragment.NoLoginFragment
import com.bratetra.android.app.user.fragment.SessionSummaryFragment
import com.bratetra.android.app.user.fragment.SessionsListFragment
import com.bratetra.android.app.user.fragment.SettingsFragment
import com.bratetra.android.app.user.fragment2.FragmentCallbacks
import com.bratetra.android.ble.entity.LifeBluetoothDevice
import com.bratetra.android.ble.entity.StartStreamingRequestParams
import com.bratetra.android.cloud.entity.AssignedLogger
import com.bratetra.android.cloud.entity.Person
import com.bratetra.android.cloud.entity.ProductLine
import com.bratetra.android.common.AdvancedCommonActivity
import com.bratetra.android.common.config2.RequiredVersionChecker
import com.bratetra.android.common.config2.ThrowableUtils
import com.bratetra.android.common.config2.UserInfo
import com.bratetra.android.common.config2.Version
import com.bratetra.android.common.entity.LoggerItem
import com.bratetra.android.common.errors.ErrorView
import com.bratetra.android.common.errors.ui.showError
import com.bratetra.android.common.exam.ExamConfiguration
import com.bratetra.android.common.fragment.BleAwareFragment
import com.bratetra.android.common.fragment.ContactsFragment
import com.bratetra.android.common.manifest.IManifestHolder
import com.bratetra.android.common.manifest.ManifestRepository
import com.bratetra.android.common.oauth2.AuthStateUtils
import com.bratetra.android.common.ui.DialogHelper
import com.bratetra.android.common.ui.DialogHelper.DialogType
import app.ble.client.BleClient
import app.ble.client.ClientException
import app.ble.client.CommandException
import app.ble.event.BLEEvent
import app.ble.event.ChannelLostEvent
import app.ble.event.ChannelReadyEvent
import app.ble.event.NoEvent
import app.cloud.client.TokenCallback
import app.cloud.client.TokenProvider
import app.navigation.BackStackTag
import app.navigation.FragmentNavigator
import com.bratetra.lifeexceptionlib.enums.GaiaErrorTypeCode
import app.device.errorcodes.ModeCode
import com.bratetra.protocol.model.api.logger.core.command.keepalive.KeepAliveResponse
import session.SessionDataCommand
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import net.openid.appauth.AuthorizationException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragments call back into this activity through FragmentCallbacks to move between screens, and
 * each show method pushes one fragment through navigatorManager.
 */
class UserBaseActivity : AdvancedCommonActivity(), FragmentCallbacks {

    /**
     * layout root view
     */
    protected open val rootView: View
        get() = findViewById(R.id.main_activity_root_view)
    /**
     * Loggers found by the BLE scan
     */
    private var scannedLoggers = mutableListOf<LoggerItem>()
    /**
     * Loggers the backend assigns to the current user. restartScan fetches them again only while
     * this list is empty, so after a disconnect the rescan reuses the known list. loadLoggers
     * replaces the whole list, and logout and clearDisposables empty it.
     */
    private var userLoggers = mutableListOf<AssignedLogger>()
    /**
     * Only onCreate uses this, and only when the activity was not started with the no-login flag.
     */
    @Inject
    lateinit var tokenHolder: TokenProvider
    /**
     * Holds the downloaded manifests
     */
    @Inject
    lateinit var manifestHolder: IManifestHolder
    /**
     * BLE commands are subscribed on its serialScheduler or ioScheduler, and their results are
     * observed on the main thread before they touch activity state.
     */
    @Inject
    lateinit var bleClient: BleClient
    /**
     * Fetches the experience and SSN manifests in onFragmentBound, both keyed by the user's uuid.
     */
    @Inject
    lateinit var manifestRepository: ManifestRepository
    /**
     * Each handle below belongs to one kind of running task. restartScan disposes the scan,
     * loggers and retry handles before new ones are assigned, and clearDisposables disposes all
     * seven.
     */
    private var scanDisposable: Disposable? = null
    private var loggersDisposable: Disposable? = null
    private var scanRetryDisposable: Disposable? = null
    private var sessionCheckDisposable: Disposable? = null
    private var loggerConnectDisposable: Disposable? = null
    /**
     * Holds the repeating keepAlive interval. It is disposed when the channel is lost and when the
     * logger reports that the streaming scenario is not running.
     */
    private var keepAliveDisposable: Disposable? = null
    private var sessionDisposable: Disposable? = null
    /**
     * Set when the activity is started without login
     */
    private var noLoginFlag = false
    /**
     * Toolbar background depending on the current user's gender
     */
    override fun getToolbarBackgroundResId(): Int {
            // Gender picks the toolbar drawable. OTHER and the case with no loaded user share the
            // same drawable.
            val currentUser = currentSessionHolder.currentUser
            return if (currentUser != null) {
                when (currentUser.gender) {
                    Person.Gender.FEMALE -> R.drawable.toolbar_background_x10x_white
                    Person.Gender.MALE -> R.drawable.toolbar_background_x10y_white
                    Person.Gender.OTHER -> R.drawable.toolbar_background_x10x_x10y_white
                }
            } else R.drawable.toolbar_background_x10x_x10y_white
    }

    /**
     * Initialize activity view
     *
     * @return the layout resource id
     */
    override fun getLayoutResId(): Int = R.layout.activity_main
    /**
     * Fragment container id for initialization
     *
     * @return the container view id
     */
    override val containerId: Int
        get() = R.id.main_activity_fragment_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored in the inherited toolbar field. The action bar is configured only when the view
        // was found.
        toolbar = findViewById<Toolbar>(R.id.toolbar)
        val currentToolbar = toolbar
        if (currentToolbar != null) {
            setSupportActionBar(currentToolbar)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setDisplayShowCustomEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }

        // The home button sends the user back through onBackPressed in onOptionsItemSelected.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        navigatorManager = FragmentNavigator(this)

        // Passing false as the recursive flag limits the callback to fragments hosted directly by
        // supportFragmentManager. Resumed fragments that are not BleAwareFragment leave
        // currentFragment and the menu unchanged.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
                    super.onFragmentResumed(fm, fragment)
                    if (fragment is BleAwareFragment) {
                        // currentFragment decides which items onPrepareOptionsMenu shows, so the
                        // menu is invalidated to rebuild it for the new fragment.
                        this@UserBaseActivity.currentFragment = fragment
                        invalidateOptionsMenu()

                        // Only ChooseOrganizationFragment sets a background. Any other BleAware
                        // fragment logs a warning and keeps whatever background was set last.
                        if (fragment is ChooseOrganizationFragment) {
                            this@UserBaseActivity.rootView.setBackgroundResource(R.color.background_black)
                        } else {
                            Timber.w("fragment %s not found for background resource", fragment.loggerName)
                        }
                    }
                }
            },
            false
        )
        // The flag is read from the intent on every creation. When set, no token is requested,
        // streaming is never started on connect, and the user menu item is hidden.
        noLoginFlag = intent.getBooleanExtra("NO_LOGIN_FLAG", false)
        // When the activity is recreated from saved state, none of the startup work runs again: no
        // token request, no user loading and no scan.
        if (savedInstanceState == null) {
            if (noLoginFlag) {
                findViewById<View>(R.id.splash_screen_logo)?.let { it.visibility = View.GONE }
                // The no-login path skips the splash screen and cancels any task handles.
                // onFragmentHidden then shows NoLoginFragment whatever fragment is passed.
                clearDisposables()
                onFragmentHidden(currentFragment)
            } else {

                // Both callbacks switch to the UI thread with runOnUiThread before they touch
                // views or the session. A token leads to restoring the stored user, and a failure
                // leads to logout.
                tokenHolder.requestToken(object : TokenCallback {
                    override fun onToken(token: String) {
                        runOnUiThread {
                            Timber.d("Access token OK")
                            restoreUserSession()
                        }
                    }

                    override fun onError(ex: Exception) {
                        runOnUiThread {
                            Timber.e("Unable to get login token " + ex.toString())
                            performLogout(false)
                        }
                    }
                })
            }
        }
    }

    /**
     * Load context menu layout
     *
     * @param m the menu
     * @return the flag
     */
    override fun onCreateOptionsMenu(m: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.main_menu, m)
        // Draws dividers between the item groups of the inflated main menu.
        MenuCompat.setGroupDividerEnabled(m, true)
        return true
    }

    /**
     * Destroy activity
     */
    override fun onDestroy() {
        super.onDestroy()
        // Cancels every per-task handle. The user-loading chain from onFragmentBound lives in
        // compositeDisposable instead, so this call does not dispose it.
        this@UserBaseActivity.clearDisposables()
    }

    /**
     * Check connect and disconnect logger
     *
     * @param event the BLE event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: BLEEvent) {
        super.onMessageEvent(event)
        // NoEvent is handled the same way as a lost channel.
        if (event is ChannelLostEvent || event == NoEvent) {

            Timber.w("logger was disconnected. Retry scan immediately")
            // Streaming, keepAlive and session-check work is cancelled because it targets the lost
            // channel. userLoggers is kept, so the rescan that starts 200 ms later skips the
            // backend fetch.
            sessionDisposable?.dispose()
            keepAliveDisposable?.dispose()
            sessionCheckDisposable?.dispose()
            invalidateOptionsMenu()
            scheduleScan(true)

        } else if (event is ChannelReadyEvent) {
            Timber.w("logger is connected")
            invalidateOptionsMenu()

            // Reads device info once. Both the success branch and the error branch dispose the
            // handle, so this acts as a one-shot request per ready channel.
            loggerConnectDisposable =
                bleClient.deviceInfo
                    .subscribeOn(bleClient.serialScheduler)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { loggerInfoCommand ->
                            Timber.i("Logger information - Name: " + event.loggerBLEDevice.name)
                            // The logger info is only logged here. It is not stored.
                            val loggerInfo = loggerInfoCommand.readLoggerInfo()
                            Timber.i("Info from logger: " + loggerInfo.jsonLoggerInfo)
                            if (!noLoginFlag) {
                                // Without login no session check runs, so streaming and keepAlive
                                // never start.
                                startStreamingSession()
                            }
                            loggerConnectDisposable?.dispose()

                        }
                    ) { throwable: Throwable ->
                        Timber.w(throwable)
                        loggerConnectDisposable?.dispose()
                    }

        }
    }

    /**
     * User select menu option event
     */
    override fun onOptionsItemSelected(m: MenuItem): Boolean {

        // Handle action item clicks
        when (m.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.menu_logger -> {
                navigatorManager.showFragment(
                    LoggerUtilsSelectionFragment.create(),
                    BackStackTag.Menu
                )
                return true
            }
            // Consumes the click without any action.
            R.id.menu_logger_off -> return true
            R.id.menu_contacts -> {
                navigatorManager.showFragment(ContactsFragment.create(), BackStackTag.Menu)
                return true
            }
            R.id.menu_settings -> {
                navigatorManager.showFragment(SettingsFragment.create(), BackStackTag.Menu)
                return true
            }
            R.id.menu_about -> {
                navigatorManager.showFragment(AboutFragment.create(), BackStackTag.Menu)
                return true
            }
            R.id.menu_logout -> {
                val title = getString(R.string.dialog_title_logout)
                val message = getString(R.string.dialog_message_logout)
                // Only the positive button acts. It empties userLoggers so that a later scan
                // fetches a fresh list, drops the BLE link, and then logs out.
                DialogHelper.showDialog(this,
                    title, message, DialogType.OK_CANCEL,
                    {
                        userLoggers.clear()
                        bleClient.disconnect()
                        performLogout(false)
                    }, getString(R.string.button_exit),
                    negativeButtonText = getString(R.string.button_back)
                )
                return true
            }

        }
        // Item ids not matched above go to the base class.
        return super.onOptionsItemSelected(m)
    }

    /**
     * Prepare options menu
     */
    override fun onPrepareOptionsMenu(m: Menu?): Boolean {
        val result = super.onPrepareOptionsMenu(m)
        if (m != null) {
            // A logger counts as connected whenever the session holder has a bleLogger, whatever
            // the channel state.
            val isLoggerConnected =
                currentSessionHolder.bleLogger != null

            val currentUser =
                currentSessionHolder.currentUser

            val currentFragment = currentFragment
            // Until some BleAwareFragment has resumed, currentFragment is null and every item
            // keeps the visibility given in the inflated menu.
            if (currentFragment != null) {

                m.findItem(R.id.menu_user)?.let { mUser ->
                    val message =
                        if (currentUser != null) SpannableString(currentUser.patientId + " " + currentUser.patientName) else SpannableString(
                            "Not logged"
                        )
                    message.setSpan(
                        ForegroundColorSpan(Color.parseColor("#969696")),
                        0,
                        message.length,
                        0
                    )
                    mUser.title = message
                    mUser.isVisible = !noLoginFlag
                }

                m.findItem(R.id.menu_settings)?.let {
                    // Settings needs both the fragment's isOptionsMenuVisible and a connected
                    // logger.
                    it.isVisible = currentFragment.isOptionsMenuVisible && isLoggerConnected
                }

                m.findItem(R.id.menu_about)?.let {
                    it.isVisible = currentFragment.shouldHandleBleEvents
                }

                m.findItem(R.id.menu_contacts)?.let {
                    it.isVisible = currentFragment.isReconnectAllowed
                }

                // In a fullscreen fragment exactly one of menu_logger and menu_logger_off is
                // visible, chosen by connection state. Outside fullscreen neither is visible.
                m.findItem(R.id.menu_logger)?.let {
                    it.isVisible = currentFragment.isFullscreen && isLoggerConnected
                }

                m.findItem(R.id.menu_logger_off)?.let {
                    it.isVisible = currentFragment.isFullscreen && !isLoggerConnected
                }

                m.findItem(R.id.menu_logout)?.let {
                    // Logout is offered only once a user is loaded.
                    it.isVisible = currentUser != null
                }
            }
        }
        return result
    }

    override fun showLoggerList(fragment: Fragment?) {
        navigatorManager.showFragment(LoggerListFragment.create())
    }

    override fun showSessionSummary(sessionId: Long, fragment: Fragment?) {
        navigatorManager.showFragment(SessionSummaryFragment.newInstance(sessionId))
    }

    /**
     * The fragment argument is ignored. NoLoginFragment is always shown.
     */
    override fun onFragmentHidden(fragment: Fragment?) {
        navigatorManager.showFragment(NoLoginFragment.newInstance())
    }

    override fun showLoggerUtilsSelection(fragment: Fragment?) {
        navigatorManager.showFragment(LoggerUtilsSelectionFragment.create())
    }

    override fun showSessionsList(fragment: Fragment?) {
        // This is the only show* call here that passes forceReplace = true.
        navigatorManager.showFragment(SessionsListFragment.createInstance(), forceReplace = true)
    }

    override fun showLoggerStatus(fragment: Fragment?) {
        navigatorManager.showFragment(LoggerStatusFragment.create())
    }

    /**
     * Load the user, the experience manifest and the ssn manifest, then show the sessions list
     */
    override fun onFragmentBound(userUUID: UUID, fragment: Fragment?) {
        // Any earlier dialog is dismissed first, so only one loading dialog is on screen at a
        // time.
        alertDialog?.dismiss()
        alertDialog = DialogHelper.createLoadingDialog(this)
        alertDialog?.show()
        // The steps must run in this order. The experience manifest needs the fetched user's uuid.
        // The SSN step reads currentUser!!, which is set only by setCurrentUser in the previous
        // step, so reordering would throw. The 1500 ms wait comes before the first request.
        val disposable = Single.timer(1500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .flatMap {
                Timber.d("Requesting user info")
                // The organization slug was stored before this call, either by restoreUserSession
                // or on the organization chooser path.
                businessLogicClient.getCurrentUser(sharedPreferences.chosenOrganizationSlug)
            }
            .flatMap { user ->
                currentSessionHolder.setCurrentUser(user.getValue())
                Timber.d("Requesting experience manifest")
                manifestRepository.fetchManifest(ManifestRepository.ManifestType.EXPERIENCE, user.getValue().uuid)
            }
            .flatMap { experienceManifest ->
                manifestHolder.setManifest(experienceManifest)
                Timber.d("Requesting ssn manifest")
                manifestRepository.fetchManifest(
                    ManifestRepository.ManifestType.SSN,
                    currentSessionHolder.currentUser!!.uuid
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { ssnManifest ->
                    alertDialog?.dismiss()
                    // On success the SSN manifest is applied through updateManifest after
                    // setManifest stored the experience manifest. The splash screen is then
                    // hidden, the sessions list is shown, and restartScan starts the logger
                    // discovery loop.
                    manifestHolder.updateManifest(ssnManifest)
                    hideSplashScreen()
                    showSessionsList(fragment)
                    restartScan()
                    Timber.d("Init done")
                }
            ) { throwable: Throwable ->
                alertDialog?.dismiss()
                Timber.e(throwable, "Error in getUser from business logic")
                // The root cause is checked because the authorization error arrives wrapped. It
                // leads to logout, and every other failure goes to reportException.
                if (ThrowableUtils.getRootCause(throwable) is AuthorizationException) {
                    Timber.i("AuthorizationException - go to login page")
                    performLogout(false)
                } else {
                    reportException(throwable)
                }
            }
        // Kept in compositeDisposable, not in one of the per-task handle fields.
        compositeDisposable.add(disposable)
    }

    open fun openUserFragment(userUUID: UUID, fragment: Fragment?) {
        // The user uuid is passed to the chooser as a string.
        navigatorManager.showFragment(ChooseOrganizationFragment.newInstance(userUUID.toString()))
    }

    /**
     * Retrieve logged user from shared preferences.
     */
    private fun restoreUserSession() {
        // isLogged returns a pair. When its second value is true, an unauthorized dialog is shown.
        // Otherwise its first value is the stored patient, and a null patient leads to logout.
        val currentUserResult =
            AuthStateUtils.isLogged(this, sharedPreferences, arrayOf("patient"))
        if (currentUserResult.second) {
            // User is not actively logged in and needs to authenticate
            showUnauthorizedDialog(false)
            return
        }
        val patient = currentUserResult.first
        if (patient != null) {
            val patientUUID = patient.userUUID
            val restoredId = sharedPreferences.organizationsSlug
            // A '|' in the stored slugs means several organizations, so the chooser opens. For
            // example, "north|south" opens ChooseOrganizationFragment, while "north" is saved as
            // the chosen slug and user loading starts at once.
            if (restoredId.contains('|', ignoreCase = true)) {
                // Several stored ids
                openUserFragment(patientUUID, currentFragment)
            } else {
                sharedPreferences.setChosenOrganizationSlug(restoredId)
                onFragmentBound(patientUUID, currentFragment)
            }
        } else {
            Timber.e("No logged user: Logout")
            performLogout(false)
        }
    }

    /**
     * Dispose every running operation and forget the known loggers
     */
    private fun clearDisposables() {
        // Forgets both logger lists, so the next restartScan fetches assigned loggers again.
        userLoggers.clear()
        scannedLoggers.clear()
        scanDisposable?.dispose()
        loggersDisposable?.dispose()
        scanRetryDisposable?.dispose()
        keepAliveDisposable?.dispose()
        sessionDisposable?.dispose()
        sessionCheckDisposable?.dispose()
        loggerConnectDisposable?.dispose()
    }

    private fun hideSplashScreen() {
        findViewById<View>(R.id.splash_screen_logo)?.let { it.visibility = View.GONE }
    }

    /**
     * Load loggers assigned to user
     */
    private fun loadLoggers() {
        // Runs on the BLE serial scheduler, and results come back on the main thread.
        loggersDisposable = businessLogicClient.fetchDevices(
            java.lang.String.valueOf(
                currentSessionHolder.currentUser?.uuid
            ), 10, sharedPreferences.chosenOrganizationSlug
        )
            .subscribeOn(bleClient.serialScheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { assignedLoggers ->
                    if (assignedLoggers.isEmpty()) {
                        Timber.w("No loggers assigned to user found. Retry scan in $scanRetryDelaySeconds seconds")
                        scheduleScan(false)
                    } else {
                        userLoggers = assignedLoggers.toMutableList()
                        startBleScan()
                        loggersDisposable?.dispose()
                    }
                }
            ) { throwable ->
                Timber.w(throwable)
                Timber.w("Retry scan in $scanRetryDelaySeconds seconds")
                scheduleScan(false)
            }

    }

    /**
     * Restart the scan, loading the user's loggers first when none are known
     */
    private fun restartScan() {
        // Each pass starts with an empty scanned list, so matching in startBleScan only considers
        // devices seen during this pass.
        scannedLoggers.clear()
        scanDisposable?.dispose()
        loggersDisposable?.dispose()
        scanRetryDisposable?.dispose()
        // A fetch from the backend happens only while no assigned loggers are known, for example
        // at first start or after logout.
        if (userLoggers.isEmpty()) {
            loadLoggers()
        } else {
            startBleScan()
        }
    }

    /**
     * Schedule [restartScan], after 200 ms when [immediate] is set
     */
    private fun scheduleScan(immediate: Boolean = false) {
        // Disposing the previous timer keeps at most one pending retry.
        scanRetryDisposable?.dispose()
        if (immediate) {
            // The immediate path waits 200 ms and is used after a lost channel. The default path
            // waits scanRetryDelaySeconds, 10 s.
            scanRetryDisposable = Observable.timer(200L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        restartScan()
                    }
                ) { throwable ->
                    Timber.w(throwable)
                    // A timer error schedules again with the default, so the next attempt comes 10
                    // s later.
                    scheduleScan()
                }
        } else {
            scanRetryDisposable = Observable.timer(scanRetryDelaySeconds, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        restartScan()
                    }
                ) { throwable ->
                    Timber.w(throwable)
                    scheduleScan()
                }
        }
    }

    /**
     * Scan for loggers and connect to the first one assigned to the user
     */
    private fun startBleScan() {
        // observeEvents emits scanned devices until it completes. Devices are only collected here,
        // and matching happens in the completion callback.
        scanDisposable = bleClient.observeEvents()
            .subscribeOn(bleClient.serialScheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { bleDevice: LifeBluetoothDevice ->
                    Timber.d("BLEScan on next %s", bleDevice.name)
                    // The device name is used when present, otherwise the address. Duplicate
                    // removal relies on LoggerItem equality.
                    val loggerItem = LoggerItem(
                        bleDevice.name ?: bleDevice.address,
                        -1,
                        "", bleDevice.address, ProductLine.KRONOS
                    )
                    if (!scannedLoggers.contains(loggerItem)) {
                        scannedLoggers.add(loggerItem)
                    }
                },
                { throwable: Throwable ->
                    if (throwable is ClientException) {
                        (currentFragment as? ErrorView)?.hideLoading()
                    } else {
                        (currentFragment as? ErrorView)?.showError(throwable)
                    }
                    scheduleScan(false)
                },
                {
                    Timber.d("BLEScan onComplete")
                    // Picks the first device in scan order whose name equals, ignoring case, the
                    // bleName of any assigned logger. For example, scanned ["LOG-7", "log-3"] and
                    // an assigned bleName "Log-3" select "log-3". With no match the callback
                    // retries in 10 s and returns without connecting.
                    val loggerItem = scannedLoggers.firstOrNull { item ->
                        userLoggers.any { logger ->
                            logger.bleName.equals(
                                item.name,
                                true
                            )
                        }
                    } ?: run {
                        Timber.w("no associated loggers found on BLE range. Retry in $scanRetryDelaySeconds seconds")
                        scheduleScan(false)
                        return@subscribe
                    }

                    // The user is attached to the logger before connecting. Without a loaded user,
                    // null is stored.
                    currentSessionHolder.currentUser?.let {
                        val userInfo = UserInfo(it.uuid, it)
                        currentSessionHolder.setUserOnLogger(userInfo)
                    } ?: run {
                        currentSessionHolder.setUserOnLogger(null)
                    }

                    // The outcome arrives later as a ChannelReadyEvent or ChannelLostEvent in
                    // onMessageEvent. The scan handle is then disposed because this pass is done.
                    bleClient.connectToDevice(loggerItem.address, loggerItem.name)
                    scanDisposable?.dispose()
                }
            )

    }

    /**
     * Start streaming on the connected logger when the current session needs it
     * and start the keepAlive loop when the logger supports it
     */
    private fun startStreamingSession() {
        sessionDisposable =
            bleClient.currentSession
                .subscribeOn(bleClient.ioScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { currentSessionCommand ->
                        Timber.d("get currentSession: " + currentSessionCommand)
                        // Each missing piece stops the check with a log message. A missing exam
                        // uuid, exam config or streaming scenario ends the check without a retry,
                        // while a missing scenarios list schedules another check after 10 s.
                        val examUUID = currentSessionCommand.readSessionData().exam
                        if (examUUID != null) {
                            Timber.d("examUUID: " + examUUID)
                            val currentExamConfig: ExamConfiguration? =
                                examConfigRepository.findByUuid(examUUID)
                            if (currentExamConfig != null) {
                                Timber.d("examConfig: $currentExamConfig")
                                val streamingScenario = currentExamConfig.streamingScenario
                                if (streamingScenario != null) {
                                    Timber.d("streamingScenario: $streamingScenario")
                                    val scenarios =
                                        currentSessionCommand.readSessionData().scenarios
                                    if (scenarios != null) {
                                        Timber.d("scenarios: $scenarios")

                                        // Loggers that satisfy this version start streaming
                                        // through getRecord and get the keepAlive loop. Older
                                        // loggers only get getSessionsByIds and no keepAlive.
                                        val loggerRequiredVersion = Version.parse("3.16.0")
                                        val requiredVersionChecker =
                                            RequiredVersionChecker(
                                                loggerRequiredVersion
                                            )
                                        // The scenario count selects the action. One running
                                        // scenario means streaming should start, two means
                                        // streaming already runs, and any other count, including 0
                                        // or 3, triggers a new check in 10 s and skips the
                                        // keepAlive step.
                                        when (scenarios.size) {
                                            1 -> {
                                                Timber.i("start streaming")
                                                // starts scenario for streaming
                                                currentSessionHolder.loggerInfo?.let { loggerInfo ->
                                                    if (requiredVersionChecker.isSatisfiedBy(loggerInfo)) {
                                                        // The session read again once streaming runs holds the
                                                        // streaming scenario the keepAlive loop looks for.
                                                        bleClient.getRecord(
                                                            StartStreamingRequestParams(streamingScenario, true)
                                                        ).flatMap { bleClient.currentSession }.subscribe(
                                                            { },
                                                            { throwable -> Timber.w(throwable) }
                                                        )
                                                    } else {
                                                        // This branch uses the streaming scenario's uuid as
                                                        // the only id in the request.
                                                        bleClient.getSessionsByIds(
                                                            listOf(streamingScenario)
                                                        ).subscribe(
                                                            { },
                                                            { throwable -> Timber.w(throwable) }
                                                        )
                                                    }
                                                } ?: run {
                                                    // Without logger info the version cannot be checked,
                                                    // so the check is retried in 10 s.
                                                    triggerSessionCheck()
                                                    sessionDisposable?.dispose()
                                                    return@subscribe
                                                }
                                            }
                                            2 -> Timber.i("Streaming already in progress")
                                            else -> {
                                                triggerSessionCheck()
                                                sessionDisposable?.dispose()
                                                return@subscribe
                                            }
                                        }
                                        // Reached only for one or two scenarios. keepAlive starts
                                        // only for loggers that satisfy the same version check.
                                        val loggerInfo = currentSessionHolder.loggerInfo
                                        if (loggerInfo != null) {
                                            if (requiredVersionChecker.isSatisfiedBy(loggerInfo)) {
                                                scheduleKeepAlive()
                                            }
                                        } else {
                                            Timber.w("Scenarios list is empty")
                                            triggerSessionCheck()
                                        }
                                    } else {
                                        Timber.w("Scenarios list is empty")
                                        triggerSessionCheck()
                                    }
                                } else {
                                    Timber.w("Current exam has not streaming scenarios")
                                }
                            } else {
                                Timber.w("UUID $examUUID not found in exam repository")
                            }
                        } else {
                            Timber.w("No exam UUID found")
                        }
                        // The current session is read once per check, so the handle is disposed
                        // when the check completes.
                        sessionDisposable?.dispose()
                    }
                ) { throwable: Throwable ->
                    Timber.e(throwable, "Unable to get currentSession status")
                    // A failed read of the current session is retried through triggerSessionCheck
                    // after sessionCheckDelaySeconds (10 s).
                    triggerSessionCheck()
                    sessionDisposable?.dispose()
                }
    }

    /**
     * Schedule a delayed [startStreamingSession]
     */
    private fun triggerSessionCheck() {
        // Disposing the earlier timer keeps at most one pending check.
        sessionCheckDisposable?.dispose()
        sessionCheckDisposable = Observable.timer(
            sessionCheckDelaySeconds,
            TimeUnit.SECONDS
        )
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Success and error both start a new session check, so a timer failure still
                    // leads to a retry.
                    startStreamingSession()
                    sessionCheckDisposable?.dispose()
                }
            ) { throwable ->
                Timber.w(throwable)
                startStreamingSession()
                sessionCheckDisposable?.dispose()
            }
    }

    /**
     * Send a keepAlive to the logger at a fixed interval
     */
    private fun scheduleKeepAlive() {
        // Observable.interval with the 15 s value emits its first tick after 15 s, then every 15
        // s. An error in the loop starts a fresh interval.
        keepAliveDisposable?.dispose()
        keepAliveDisposable = Observable.interval(keepAliveIntervalSeconds, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(KeepAliveConsumer()) { throwable ->
                Timber.w(throwable)
                Timber.d("Disposing and restarting keepAlive timer")
                Timber.i("Next keepAlive scheduled in $keepAliveIntervalSeconds seconds")
                scheduleKeepAlive()
            }
    }

    /**
     * KeepAlive Consumer
     */
    inner class KeepAliveConsumer : Consumer<Long> {
        /**
         * Every tick repeats the exam, config and scenario lookup, so the keepAlive is sent only
         * while exactly two scenarios run. One scenario, or any other count, only logs.
         */
        override fun accept(tick: Long) {
            Timber.i("Start keepAlive Loop")
            // This reads currentSessionHolder.loggerSession, not the command read by
            // startStreamingSession, so a session change between ticks is picked up.
            val currentSession = currentSessionHolder.loggerSession
            if (currentSession != null) {
                val examUUID = currentSession
                    .readSessionData().exam
                if (examUUID != null) {
                    Timber.d("examUUID: $examUUID")
                    val currentExamConfig: ExamConfiguration? =
                            examConfigRepository.findByUuid(examUUID)
                    currentExamConfig?.let { examConfig ->
                        Timber.d("examConfig: $examConfig")
                        val streamingScenario = examConfig.streamingScenario
                        if (streamingScenario != null) {
                            Timber.d("streamingScenario: $streamingScenario")
                            val scenarios = currentSession.readSessionData().scenarios
                            if (scenarios != null) {
                                when (scenarios.size) {
                                    2 -> {
                                        Timber.i("sending keepAlive to logger")
                                        // The exam's streaming scenario uuid identifies which
                                        // stream to keep alive. Errors go to
                                        // KeepAliveErrorConsumer, which can restart streaming.
                                        bleClient.keepAliveStreaming(streamingScenario).subscribe(
                                            KeepAliveResponseConsumer,
                                            KeepAliveErrorConsumer(
                                                streamingScenario,
                                                currentSession,
                                                this
                                            )
                                        )
                                    }
                                    else -> Timber.i("No streaming in progress")
                                }
                            } else {
                                Timber.w("Scenarios list is empty")
                            }
                        } else {
                            Timber.w("Current exam has not streaming scenarios")
                        }
                    } ?: Timber.w("UUID $examUUID not found in exam repository")
                } else {
                    Timber.w("No exam UUID found")
                }
            } else {
                Timber.i("No sessions in progress")
            }
            Timber.i("Next keepAlive scheduled in $keepAliveIntervalSeconds seconds")
        }

    }

    /**
     * Handle errors of the keepAlive request: restart streaming when the scenario is not running.
     */
    inner class KeepAliveErrorConsumer(
        uuid: UUID,
        session: SessionDataCommand,
        consumer: KeepAliveConsumer
    ) : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            Timber.w(e)
            if (e is CommandException) {
                // Only the first error whose componentCode is GA is examined, and its errorType is
                // cast to GaiaErrorTypeCode.
                val gaiaException = e.errors.firstOrNull { it.componentCode == ModeCode.GA }
                if (gaiaException != null) {
                    val errorCode = gaiaException.errorType as GaiaErrorTypeCode
                    // Any other error type is only logged, and the interval continues.
                    if (errorCode === GaiaErrorTypeCode.SCENARIO_NOT_RUNNING) {

                        Timber.d("Disposing and retrying start Streaming")
                        // The loop stops because no stream is running. startStreamingSession reads
                        // the session again, restarts streaming for one scenario, and starts a new
                        // keepAlive loop for supported loggers.
                        keepAliveDisposable?.dispose()
                        startStreamingSession()

                    }
                }
            }

        }
    }

    /**
     * Logs each keepAlive response
     */
    private object KeepAliveResponseConsumer : Consumer<KeepAliveResponse> {
        /**
         * One shared instance serves every keepAlive request, and it only logs.
         */
        override fun accept(response: KeepAliveResponse) {
            Timber.d("KeepAlive sent")
        }
    }

    /**
     * All three delays are in seconds. They are set when the activity is constructed, so every
     * timer created after onCreate sees these values.
     */
    private val scanRetryDelaySeconds = 10L
    private val keepAliveIntervalSeconds = 15L
    private val sessionCheckDelaySeconds = 10L

}
