/*
 * Shows the splash layout and drives InitStateMachine. After a fixed delay it starts the remote
 * config initialization and arms a timeout, and whichever comes first, the fetch result or the
 * timeout, starts the check chain at CHECK_BLUETOOTH. It also receives the permission result
 * requested by the state machine and resumes or stops the chain, and a tap anywhere on the screen
 * switches to the hidden configuration. The injected fields are public because the state machine
 * reads appConstants and lifeSharedPreferences through the activity.
 */
package com.bratetra.android.common

import timber.log.Timber
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bratetra.android.common.InitStateMachine.InitStatus
import com.bratetra.android.common.config2.AppConstants
import com.bratetra.android.common.config2.AppPreferences
import com.bratetra.android.common.config2.RemoteConfigFetchCallback
import com.bratetra.android.common.config2.Version
import com.bratetra.android.common.extensions.fixOrientation
import com.bratetra.android.common.ui.DialogHelper
import app.cloud.client.InternetAvailability
import dagger.android.AndroidInjection
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SplashScreenActivity : AppCompatActivity(), RemoteConfigFetchCallback {

    @Inject
    lateinit var lifeSharedPreferences: AppPreferences

    @Inject
    lateinit var appConstants: AppConstants

    @Inject
    lateinit var splashScreenEndActivity: Class<Activity>

    @Inject
    lateinit var applicationPackageName: String

    @Inject
    lateinit var applicationVersionName: Version

    @Inject
    lateinit var connectivityStatusProvider: InternetAvailability

    private lateinit var stateMachine: InitStateMachine
    /**
     * Timeout after which onFetchResult is forced with FETCH_ERROR. It counts from the start of
     * the config init, so with the 2-second delay below it fires about 12 seconds after onCreate.
     */
    private val initTimeoutMillis: Long = 10000
    private val remoteConfigDelayMillis: Long = 2000
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must happen before super.onCreate and before the state machine is built, since
        // every lateinit field above is filled here.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        stateMachine = InitStateMachine(
                activity = this,
                splashScreenEndActivity = splashScreenEndActivity,
                appPackageName = applicationPackageName,
                appVersionName = applicationVersionName,
                connectivityStatusProvider = connectivityStatusProvider
        )
        val rootView = findViewById<View>(android.R.id.content)
        Timber.d("rootView is $rootView")
        // Tapping the splash screen switches to the hidden configuration
        rootView.setOnClickListener { stateMachine.setInitStatus(InitStatus.HIDDEN_CONFIG) }

        fixOrientation()

        // Delays the start of the config init by remoteConfigDelayMillis. The timer is kept in
        // disposables so onDestroy or an early result can cancel it.
        disposables.add(
                Observable.timer(remoteConfigDelayMillis, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer<Long> {
                            Timber.i("Start remoteConfig init")
                            startInitWithTimeout()
                        })
        )
    }

    private fun startInitWithTimeout() {
        // Passes this activity, which implements RemoteConfigFetchCallback, so the result can come
        // back through onFetchResult.
        appConstants.initAnalytics(false, this)

        // Continue anyway if the config fetch does not report back in time
        disposables.add(
                io.reactivex.Observable.timer(initTimeoutMillis, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer<Long> {
                            Timber.w("Something goes wrong in init phase - go ahead")
                            onFetchResult(RemoteConfigFetchCallback.FetchStatus.FETCH_ERROR)
                        })
        )
    }

    override fun onFetchResult(initResult: RemoteConfigFetchCallback.FetchStatus) {
        Timber.d("AppConstant init done with result $initResult")
        // Disposing cancels the pending timeout, so the timer cannot start the chain a second
        // time. Anything added to a disposed CompositeDisposable is disposed at once.
        disposables.dispose()
        // The fetch result may arrive off the main thread, and the chain's first steps show
        // dialogs and request permissions, so the chain is started on the UI thread.
        runOnUiThread {
            stateMachine.setInitStatus(InitStatus.CHECK_BLUETOOTH)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels timers still pending when the activity goes away, so no callback touches a
        // destroyed activity.
        disposables.dispose()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            100 -> {
                // One denied permission is enough to stop startup with a dialog. An empty result
                // array, as when the request is interrupted, finds no denial and continues to
                // CHECK_NETWORK.
                val permissionDenied = grantResults.firstOrNull { it == PackageManager.PERMISSION_DENIED }
                if (permissionDenied != null) {
                    getString(R.string.alert_error_warning)
                            .also {
                                DialogHelper.showOkDialog(this,
                                        it,
                                        getString(R.string.alert_permission_denied))
                                {
                                    finish()
                                }
                            }
                } else {
                    stateMachine.setInitStatus(InitStatus.CHECK_NETWORK)
                }
            }

            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }
}
