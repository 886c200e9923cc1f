/*
 * Base activity shared by the app's screens. It injects dependencies, inflates the subclass
 * layout, sets up the toolbar and a loading dialog, asks for Bluetooth on resume and signs in to
 * Firebase anonymously on start. While started it is registered on the default EventBus, and its
 * subscribers copy logger status, wearables, logger info, session and BLE channel state into the
 * injected SessionState. Logout clears that state, finishes the task's activities and hands a
 * LoginActivity intent to AuthStateUtils. Subclasses supply the layout through getLayoutResId.
 */
package com.bratetra.android.common

import timber.log.Timber
import android.app.Activity
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import app.ble.event.BLEEvent
import app.ble.event.ChannelLostEvent
import app.ble.event.ChannelReadyEvent
import app.ble.event.GetCurrentSessionEvent
import app.ble.event.GetLoggerInfoEvent
import app.ble.event.GetStatusEvent
import app.ble.event.GetWearableEvent
import app.ble.event.NoEvent
import app.cloud.client.CloudService
import com.google.firebase.auth.FirebaseAuth
import com.bratetra.android.common.config.AnalyticsTracker
import com.bratetra.android.common.config2.AppConstants
import com.bratetra.android.common.config2.AppPreferences
import com.bratetra.android.common.config2.DeviceEmulatorDetector
import com.bratetra.android.common.config2.SessionState
import com.bratetra.android.common.entity.ErrorReport
import com.bratetra.android.common.exam.ExamLookup
import com.bratetra.android.common.extensions.fixOrientation
import com.bratetra.android.common.fragment.BleAwareFragment
import com.bratetra.android.common.oauth2.AuthStateUtils
import com.bratetra.android.common.oauth2.LoginActivity
import com.bratetra.android.common.ui.DialogHelper
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Common Activity used to support common functionalities about:
 * * authentication
 * * authorization
 * * BLE connection management
 */

abstract class BaseCommonActivity : AppCompatActivity(), HasAndroidInjector {

    /**
     * Null when the layout has no view with ViewIds.toolbar; both this class and
     * AdvancedCommonActivity reach it only through safe calls.
     */
    var toolbar: Toolbar? = null
    /**
     * Created in onCreate and disposed in onDestroy, so subscriptions added to it end with the
     * activity.
     */
    protected lateinit var compositeDisposable: CompositeDisposable

    protected var currentFragment: BleAwareFragment? = null

    protected abstract fun getLayoutResId(): Int

    /**
     * Stays null when FirebaseAuth.getInstance throws in onCreate; onStart then skips anonymous
     * sign-in and logs a warning instead.
     */
    private var firebaseAuth: FirebaseAuth? = null

    @Inject
    lateinit var businessLogicClient: CloudService

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var lifeFirebaseApp: AnalyticsTracker

    @Inject
    lateinit var sessionStore: AppConstants

    @Inject
    lateinit var currentSessionHolder: SessionState

    @Inject
    lateinit var sharedPreferences: AppPreferences

    @Inject
    lateinit var examConfigRepository: ExamLookup

    private val logTag: String
        get() {
            return "BaseCommonActivity"
        }

    /**
     * Created in onCreate for every activity except LicensesActivity, where this lateinit stays
     * unset.
     */
    lateinit var genericLoadingDialog: Dialog

    open val isInjectionEnabled: Boolean = true

    /**
     * Hides the loading dialog first, then shows an OK dialog whose button logs out, passing
     * auto_login on to the login intent.
     */
    protected fun showUnauthorizedDialog(auto_login: Boolean) {

        genericLoadingDialog.hide()

        val title = getString(R.string.not_authorized)
        val message = getString(R.string.unauthorized_user_msg)
        DialogHelper.showOkDialog(this, title, message) { performLogout(auto_login) }
    }

    /**
     * Clears the session before leaving. It then finishes every activity in this task and hands
     * AuthStateUtils.logout an intent carrying LOGOUT_FLAG and AUTO_LOGIN. Finally it signs out of
     * Firebase.
     */
    fun performLogout(auto_login: Boolean = true) {

        currentSessionHolder.clearSession()

        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("LOGOUT_FLAG", true)
        intent.putExtra("AUTO_LOGIN", auto_login)
        ActivityCompat.finishAffinity(this)
        AuthStateUtils.logout(this, intent)

        val instance = FirebaseAuth.getInstance()
        instance.signOut()

        finish()
    }

    /**
     * Shows or hides the toolbar's back arrow.
     */
    fun setBackNavigationEnabled(enabled: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(enabled)
    }

    /**
     * A null exception message is recorded as an empty string, and the user UUID is null when
     * isLogged yields no user; the fatal error dialog follows the recording.
     */
    fun reportException(exception: Throwable) {
        val oauth2User = AuthStateUtils.isLogged(this, sharedPreferences).first

        val report = ErrorReport(this, exception.message ?: "", exception, oauth2User?.userUUID)
        lifeFirebaseApp.recordException(report, exception)

        DialogHelper.showFatalErrorDialog(this)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Any result other than RESULT_OK for the Bluetooth prompt finishes the activity; all
        // other request codes go to the default handling.
        when (requestCode) {
            // Bluetooth enable request started in onResume
            101 ->
                if (resultCode == Activity.RESULT_OK) {
                    Timber.d("Bluetooth enabled")
                } else {
                    finish()
                }
            else ->
                super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default pop, an empty back stack leaves no fragment to show, so the activity
        // finishes too.
        if (supportFragmentManager.backStackEntryCount == 0) finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("OnCreate $logTag")
        // Injection runs before super.onCreate, as dagger.android requires, so fields are set
        // before any restored fragment attaches.
        if (isInjectionEnabled) {
            AndroidInjection.inject(this)
        }

        super.onCreate(savedInstanceState)

        setContentView(getLayoutResId())

        try {
            firebaseAuth = FirebaseAuth.getInstance()
        } catch (e: Exception) {
        }

        toolbar = findViewById(ViewIds.toolbar)
        // The action bar takes custom views and hides its title only when the layout has a
        // toolbar.
        toolbar?.let {
            setSupportActionBar(it)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setDisplayShowCustomEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }

        // Show back button
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        compositeDisposable = CompositeDisposable()

        if (this !is LicensesActivity) {
            genericLoadingDialog = DialogHelper.showWaitingDialog(this, null, null, true)
        }

        fixOrientation()
    }

    override fun onDestroy() {
        Timber.d("OnDestroy $logTag")
        super.onDestroy()
        compositeDisposable.dispose()
        Timber.d("Destroy")

        DialogHelper.dismissCurrentDialog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: GetStatusEvent) {
        currentSessionHolder.setLoggerStatus(event.status)
    }

    /**
     * The toolbar home arrow goes through onBackPressed, so any subclass back handling, such as
     * fragment BackPressHandler delegation, applies to it as well.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        Timber.d("Calling onResume")
        super.onResume()

        // On an emulator the Bluetooth check is skipped. On a device with Bluetooth off, the
        // system enable prompt starts and its answer returns to onActivityResult with code 101.
        val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

        if (DeviceEmulatorDetector.isEmulator) {
            DialogHelper.refreshCurrentDialog()
        } else if (!mBluetoothAdapter.isEnabled) {
            val enableBTIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            startActivityForResult(enableBTIntent, 101)
        } else {
            DialogHelper.refreshCurrentDialog()
        }
    }

    override fun onStart() {
        super.onStart()

        // Pairs with unregister in onStop, so subscribers get events only between start and stop;
        // EventBus throws if the same object is registered twice.
        EventBus.getDefault().register(this)

        if (firebaseAuth != null) {
            Timber.i("FirebaseAuth - currentUser is ${firebaseAuth!!.currentUser}")
            val task = firebaseAuth!!.signInAnonymously()
            task.addOnCompleteListener(AuthCompleteListener)
            // Both failure listeners log the same warning, so one failed sign-in appears twice in
            // the log.
            task.addOnFailureListener(AuthFailureListener)
            task.addOnFailureListener(AuthFailureLogger)
        } else
            Timber.w("Firebase auth instance is null")
    }

    override fun onStop() {
        super.onStop()

        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: GetWearableEvent) {
        currentSessionHolder.setWearableList(event.wearables)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: GetLoggerInfoEvent) {
        currentSessionHolder.setLoggerInfo(event.loggerInfo)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: GetCurrentSessionEvent) {
        currentSessionHolder.setLoggerSession(event.currentSession)
    }

    /**
     * No threadMode is given, so this runs on the posting thread, unlike the MAIN subscribers
     * above; it is open so subclasses can extend it.
     */
    @Subscribe
    open fun onMessageEvent(event: BLEEvent) {
        // A lost channel or NoEvent clears logger data and the stored device. A ready channel
        // clears the old data and stores the new device. Other BLEEvent types change nothing here.
        if (event is ChannelLostEvent || event == NoEvent) {
            currentSessionHolder.resetLoggerData()
            currentSessionHolder.setBleLogger(null)
        } else if (event is ChannelReadyEvent) {
            currentSessionHolder.resetLoggerData()
            currentSessionHolder.setBleLogger(event.loggerBLEDevice)
        }
    }

}
