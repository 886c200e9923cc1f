/*
 * Base fragment for screens that depend on a Bluetooth logger connection. It injects its
 * dependencies once per attach cycle and listens on the default EventBus from onCreate to
 * onDestroy. When a BLEEvent arrives and the fragment is visible, a ChannelLostEvent goes to
 * showBleConnectionLostDialog. That method retries the connection up to three times without asking
 * the user. After that it offers a dialog to retry or to change logger. A ChannelReadyEvent hides
 * the loading dialog and resets the retry count. Subclasses supply the layout and loggerName,
 * which is used for logging and as the analytics screen name.
 */
package com.bratetra.android.common.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.ble.client.BleClient
import app.ble.event.BLEEvent
import app.ble.event.ChannelLostEvent
import app.ble.event.ChannelReadyEvent
import app.ble.event.NoEvent
import app.cloud.client.CloudService
import com.bratetra.android.ble.entity.LoggerBLEDevice
import com.bratetra.android.common.AdvancedCommonActivity
import com.bratetra.android.common.BaseCommonActivity
import com.bratetra.android.common.R
import com.bratetra.android.common.config.AnalyticsTracker
import com.bratetra.android.common.config2.AppConstants
import com.bratetra.android.common.config2.SessionState
import com.bratetra.android.common.exam.ExamLookup
import com.bratetra.android.common.ui.DialogHelper
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

abstract class BleAwareFragment : Fragment() {

    @Inject
    lateinit var bleClient: BleClient

    @Inject
    lateinit var businessLogicClient: CloudService

    @Inject
    lateinit var appConstants: AppConstants

    @Inject
    lateinit var lifeFirebaseApp: AnalyticsTracker

    /**
     * Activity class that restartToChannelLostActivity launches when the connection cannot be
     * recovered.
     */
    @Inject
    lateinit var bleChannelLostActivityClass: Class<@JvmSuppressWildcards BaseCommonActivity>

    @Inject
    lateinit var currentSessionHolder: SessionState

    @Inject
    lateinit var examManager: ExamLookup

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var rootView: View
    abstract val loggerName: String
    /**
     * Stops onAttach from injecting twice. It is cleared in onDestroy and can be preset through
     * setInjected so that onAttach skips injection.
     */
    private var injected = false
    /**
     * When true, connectBle shows no loading dialog and no retry dialog appears once the silent
     * retries are used up.
     */
    var suppressConnectionDialog = false

    /* When false, the Bluetooth connection lost popup is not shown */
    private var connectionLostPopupEnabled = true
    /**
     * Without both an address and a name there is nothing to connect to, so the user is sent to
     * the channel-lost activity. If connectToDevice throws, control goes back to
     * showBleConnectionLostDialog, which counts one more retry. For example, a device that keeps
     * failing at once drives the count 1, 2, 3 through connectBle and reaches the dialog at 4.
     */
    private fun connectBle(device: LoggerBLEDevice?, activity: BaseCommonActivity) {
        try {
            val address = device?.address
            val serialNumber = device?.name
            if (address == null || serialNumber == null) {
                restartToChannelLostActivity(activity)
                return
            }
            if (!suppressConnectionDialog) activity.genericLoadingDialog.show()
            try {
                bleClient.connectToDevice(address, serialNumber,  isArtp = false, isAutoConnect = true)
            } catch (ignore: Exception) {
                activity.genericLoadingDialog.hide()
                showBleConnectionLostDialog(activity, device)
            }
        } catch (e: Exception) {
            Timber.d(e)
            restartToChannelLostActivity(activity)
        }
    }

    /**
     * Does nothing once the fragment is detached. Otherwise it finishes the host and starts the
     * channel-lost activity with CLEAR_TASK, so that activity begins a new task with no back
     * stack.
     */
    private fun restartToChannelLostActivity(activity: Activity) {
        if(isDetached){
            return
        }
        activity.finish()
        val intent = Intent(activity, bleChannelLostActivityClass)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    protected open fun showBleConnectionLostDialog(activity: BaseCommonActivity, device: LoggerBLEDevice?) {
        if (!connectionLostPopupEnabled) {
            Timber.w("$loggerName should not Display BLEConnectionLostDialog")
            return
        }
        // The count is reset only by ChannelReadyEvent, so it keeps growing across repeated losses
        // until a connection succeeds.
        connectionLostRetries++
        if (connectionLostRetries <= 3) {
            connectBle(device, activity)
        } else {
            activity.genericLoadingDialog.hide()
            // The retry button calls connectBle without resetting the count. A retry that fails at
            // once therefore comes straight back to this dialog instead of getting three more
            // silent attempts.
            if (!suppressConnectionDialog) DialogHelper.createDialog(activity, getString(R.string.alert_ble_channel_lost), getString(R.string.alert_ble_channel_lost_body), DialogHelper.DialogType.OK_CANCEL, { connectBle(device, activity) }, getString(R.string.alert_ble_channel_lost_button), { restartToChannelLostActivity(activity) }, getString(R.string.button_change_logger))
        }
    }
    private var connectionLostRetries = 0
    fun setInjected(value: Boolean) {
        injected = value
    }

    open val isOptionsMenuVisible = true
    open val isFullscreen = false
    open val isReconnectAllowed = true
    open val shouldHandleBleEvents = true
    /**
     * Set in onCreateView. Until then, vibrateFor and vibratePattern do nothing.
     */
    private var vibrator: Vibrator? = null
    @LayoutRes
    protected abstract fun getLayoutId(): Int

    @CallSuper
    override fun onAttach(context: Context) {
        Timber.i("FragmentListener $loggerName onAttach")
        // Injection runs before super.onAttach, the order AndroidSupportInjection expects for
        // support fragments.
        if (!injected) {
            AndroidSupportInjection.inject(this)
            injected = true
        }
        super.onAttach(context)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.i("FragmentListener $loggerName onCreate (savedInstance is null? ${savedInstanceState == null})")
        super.onCreate(savedInstanceState)
        // A retained instance survives configuration changes without onDestroy/onCreate, but
        // onAttach runs again for each new host, which is why injection is guarded by the injected
        // flag.
        retainInstance = true
        setHasOptionsMenu(true)
        // Paired with unregister in onDestroy, so events arrive for the whole created lifetime,
        // not just while resumed.
        EventBus.getDefault().register(this)
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Timber.i("FragmentListener $loggerName onCreateView (savedInstance is null? ${savedInstanceState == null})")
        rootView = inflater.inflate(getLayoutId(), container, false)
        vibrator = inflater.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        return rootView
    }

    @CallSuper
    override fun onDestroy() {
        Timber.i("FragmentListener $loggerName(${System.identityHashCode(this)}) onDestroy")
        super.onDestroy()
        // Once a CompositeDisposable is disposed, anything added to it later is disposed
        // immediately.
        disposables.dispose()
        injected = false
        EventBus.getDefault().unregister(this)
    }

    protected fun vibrateFor(duration: Long) {
        if (vibrator != null) {
            // API 26 and above take a VibrationEffect. Older versions use the deprecated duration
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) vibrator!!.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE)) else vibrator!!.vibrate(duration)
        }
    }

    protected fun vibratePattern(pattern: LongArray) {
        if (vibrator != null) {
            // A repeat index of -1 plays the waveform once without looping.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) vibrator!!.vibrate(VibrationEffect.createWaveform(pattern, -1)) else vibrator!!.vibrate(pattern, -1)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(event: BLEEvent) {
        // Every registered fragment receives the event, but only a visible one reacts, so hidden
        // fragments do not start their own retries.
        if (!isVisible) return
        Timber.w("OnMessageEvent $event $loggerName")
        when (event) {
            is ChannelLostEvent -> {
                val activity = activity as? BaseCommonActivity
                if (activity != null) {
                    activity.invalidateOptionsMenu()
                    // A finishing host still gets its menu refreshed but starts no reconnection.
                    if (activity.isFinishing) {
                        Timber.d("isFinishing? %s", activity.isFinishing)
                        return
                    }
                    if (!connectionLostPopupEnabled) {
                        Timber.w("Fragment %s should NOT display connection lost popup", loggerName)
                        return
                    }
                    showBleConnectionLostDialog(activity, event.device)
                }
            }
            is NoEvent -> {
            }
            is ChannelReadyEvent -> {
                val activity = activity as? BaseCommonActivity
                if (activity != null) {
                    activity.invalidateOptionsMenu()
                    activity.genericLoadingDialog.hide()
                    // Gives the next channel loss a fresh set of three silent retries.
                    connectionLostRetries = 0
                }
            }
        }
    }

    @CallSuper
    override fun onPause() {
        Timber.i("FragmentListener $loggerName onPause")
        super.onPause()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        Timber.i("FragmentListener $loggerName onResume")
        // Reports loggerName as the current screen each time the fragment resumes.
        lifeFirebaseApp.setCurrentScreen(activity, loggerName)
        DialogHelper.refreshCurrentDialog()
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        Timber.i("FragmentListener $loggerName(${System.identityHashCode(this)}) onSaveInstanceState")
        super.onSaveInstanceState(outState)
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        (activity as? AdvancedCommonActivity)?.updateToolbarBackground()
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.i("FragmentListener $loggerName onViewCreated (savedInstance is null? ${savedInstanceState == null})")
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Subscriptions that subclasses add here are disposed in onDestroy.
     */
    protected val disposables = CompositeDisposable()
}
