/*
 * Drives Wi-Fi and night-mode settings on a device through BleClient and pushes the results into a
 * WifiView. Each public action shows a loading state and runs a request from bleClient on its io
 * scheduler. It then switches to the Android main thread and updates the view, or on failure calls
 * showWifiDisconnected and passes the error to handleBleError. loadCurrentConfig combines
 * connectivity status with the configuration and, when the status is secure, starts a five-second
 * polling loop that keeps refreshing the connected state. That loop lives in its own Disposable
 * field and is stopped in detachView, while the other subscriptions go through addDisposable.
 */
package app.logger.presenter

import timber.log.Timber
import app.ble.client.BleClient
import app.ble.debug.connectivityStatusDebugInfo
import app.cloud.client.CloudService
import app.protocol.errors.InvalidValueException
import commands.config.ConfigResponse
import commands.connectivity.ConnectivityStatus
import app.config.AppConfig
import app.config.section.NightModeConfig
import com.bratetra.android.ble.entity.WifiEntry
import com.bratetra.android.common.config2.AppConstants
import com.bratetra.android.common.config2.AppPreferences
import com.bratetra.android.common.config2.SessionState
import com.bratetra.android.common.exam.ExamLookup
import com.bratetra.android.common.logstatus.BlePresenter
import com.bratetra.android.presenter.contract.WifiView
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import java.util.concurrent.TimeUnit

class WifiPresenter(interactor: CloudService,
                    sharedPreferences: AppPreferences,
                    bleClient: BleClient,
                    currentSessionHolder: SessionState,
                    appConstants: AppConstants,
                    examConfigRepository: ExamLookup)
    : BlePresenter<WifiView>(interactor, sharedPreferences, bleClient, currentSessionHolder, examConfigRepository) {

    /**
     * Holds only the polling subscription; it is null until the first secure status is loaded and
     * is replaced, after the old one is disposed, on every restart.
     */
    private var periodicCheckDisposable: Disposable? = null

    /**
     * Spacing between polling ticks in seconds; the first tick fires at once because the initial
     * delay is 0.
     */
    private val periodSeconds = 5L

    override fun onViewAttached() {
    }

    private fun startPeriodicCheck() {
        Timber.i("Start periodicCheck")
        // Disposing any earlier loop first means that calling loadCurrentConfig repeatedly never
        // leaves two timers running.
        periodicCheckDisposable?.dispose()
        // Each tick flatMaps into a fresh connectivity status request, so ticks 0, 1 and 2 ask at
        // 0 s, 5 s and 10 s; the always-true retry resubscribes the whole chain after any error,
        // which restarts the interval and its tick count at 0.
        periodicCheckDisposable = Observable.interval(0L, periodSeconds, TimeUnit.SECONDS, bleClient.ioScheduler)
                .flatMap {
                    Timber.d("periodicCheck tick number $it")
                    bleClient.logs.toObservable()
                }
                .subscribeOn(bleClient.ioScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .retry(ErrorAlwaysTrue)
                .subscribe(Consumer { connectivityStatusReply ->
                    Timber.d("Got connectivity status reply - " + connectivityStatusReply.connectivityStatusDebugInfo())
                    // Only the status is passed here and the network config argument is null,
                    // unlike the fuller update in loadCurrentConfig.
                    view?.showWifiConnected(connectivityStatusReply.status, null)
                }, LogConnectivityError)
    }

    private fun stopPeriodicCheck() {
        Timber.i("Stop periodicCheck")
        // The field is not cleared, and disposing an already disposed subscription has no further
        // effect, so calling this twice or before any start changes nothing.
        periodicCheckDisposable?.dispose()
    }

    fun connectToWifi(wifiEntry: WifiEntry) {
        Timber.i("Start connectToWifi %s", wifiEntry.ssid)
        view?.showLoading()
        addDisposable(bleClient.connectWifi(wifiEntry)
                .subscribeOn(bleClient.ioScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { result ->
                    Timber.d("end connectToWifi %s", wifiEntry.ssid)
                    view?.showWifiDisconnected()
                    // A reply whose wifiConnection reports connected leads to showWifiLoading; a
                    // false flag or a null wifiConnection leads to showWifiDone.
                    if (result.wifiConnection?.isConnected == true) {
                        view?.showWifiLoading()
                    } else {
                        view?.showWifiDone()
                    }
                }, Consumer {
                    view?.showWifiDisconnected()
                    handleBleError(it)
                }))
    }

    fun deleteWifiConfig() {
        Timber.i("Start deleteWifiConfig")
        view?.showWifiScanning()
        // On success the connectivity status is reloaded so the view shows the Wi-Fi config after
        // the change; on failure no reload happens.
        addDisposable(bleClient.deviceSettings
                .subscribeOn(bleClient.ioScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    Timber.i("Stop deleteWifiConfig")
                    view?.showWifiDisconnected()
                    refreshConnectivityStatus()
                }, Consumer {
                    view?.showWifiDisconnected()
                    handleBleError(it)
                }))
    }

    fun refreshConnectivityStatus() {
        view?.showLoading()
        // The mapper only logs and re-wraps the same status in Single.just, so the flatMap passes
        // the value through unchanged.
        val connectivityStatusMapper = Function<ConnectivityStatus, SingleSource<ConnectivityStatus>> { connectivityStatus ->
            Timber.d("connectivity status - " + connectivityStatus.connectivityStatusDebugInfo())
            Single.just(connectivityStatus)
        }
        addDisposable(bleClient.logs
                .flatMap(connectivityStatusMapper)
                .subscribeOn(bleClient.ioScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { connectivityStatus ->
                    view?.showWifiDisconnected()
                    // Only the Wi-Fi config is updated here, with null in place of the network
                    // config.
                    view?.showWifiUpdate(connectivityStatus.wifiConfig, null)
                }, Consumer { throwable ->
                    view?.showWifiDisconnected()
                    handleBleError(throwable)
                }))
    }

    fun loadCurrentConfig() {
        view?.showLoading()
        val combiner = BiFunction<ConnectivityStatus, ConfigResponse, Pair<ConnectivityStatus, ConfigResponse>> { connectivityStatus, config ->
            Timber.d("connectivity status - " + connectivityStatus.connectivityStatusDebugInfo())
            // A null nightModeConfig is logged as disabled.
            Timber.d("config NightMode - is enabled? ${config.config.nightModeConfig?.enabled ?: false}")
            Pair(connectivityStatus, config)
        }
        // Each source is retried up to two times on any error, so it gets at most three attempts;
        // zip emits only when both succeed, and it fails with the first error that is left after
        // the retries.
        addDisposable(Single.zip(bleClient.logs.retry(2, ThrowableAlwaysTrue),
                bleClient.garmentInfo.retry(2, ThrowableAlwaysTrue),
                combiner)
                .subscribeOn(bleClient.ioScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { (connectivityStatus, config) ->
                    view?.showWifiDisconnected()
                    view?.showWifiUpdate(connectivityStatus.wifiConfig, config.config.networkConfig)
                    view?.showWifiConnected(connectivityStatus.status, config.config.networkConfig)
                    view?.showWifiState(config.config.nightModeConfig)
                    view?.showWifiError(config.config)
                    // Polling starts only for a secure status; for any other status no loop is
                    // started.
                    if (connectivityStatus.status.isSecure) {
                        startPeriodicCheck()
                    }
                }, Consumer {
                    view?.showWifiDisconnected()
                    handleBleError(it)
                }))
    }

    fun applyNightMode(startHour: Int, endHour: Int, isEnabled: Boolean) {
        Timber.i("send New nightMode values to logger")
        view?.showLoading()
        try {
            val configBuilder = AppConfig.Builder()
            // With isEnabled the hours go into NightModeConfig.create; otherwise a disabled config
            // is built and the hours are not used.
            if (isEnabled) {
                configBuilder.setNightModeConfig(NightModeConfig.create(startHour, endHour))
            } else {
                configBuilder.setNightModeConfig(NightModeConfig.disabled())
            }
            Timber.d("New config is ready, send to the logger")
            val config = configBuilder.build()
            addDisposable(bleClient.getHistory(config)
                    .subscribe(Consumer {
                        view?.showWifiDisconnected()
                    }, Consumer { throwable ->
                        view?.showWifiDisconnected()
                        // The error path passes an empty action lambda to handleBleError.
                        handleBleError(throwable, action = { })
                    }))
        } catch (e: InvalidValueException) {
            Timber.e("Unable to build config - ${e.message}")
            view?.showWifiDisconnected()
            view?.showWifiEmpty()
        }
    }

    fun startWifiScan() {
        Timber.i("Start startWifiScan")
        view?.showWifiStopped()
        addDisposable(bleClient.sensorData
                .subscribeOn(bleClient.ioScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { wifiScanResultReply ->
                    Timber.i("Stop getAvailableWifi")
                    view?.showWifiDisconnected()
                    // Scan entries with an empty SSID are dropped before the list is shown.
                    view?.showWifiEntries(WifiEntry.fromScanReply(wifiScanResultReply).filter { it.ssid.isNotEmpty() })
                }, Consumer {
                    view?.showWifiDisconnected()
                    handleBleError(it)
                }))
    }

    override fun detachView() {
        super.detachView()
        // The polling subscription is not registered through addDisposable, so it has to be
        // disposed here when the view detaches.
        stopPeriodicCheck()
    }

    // Keeps the periodic check alive by retrying on any error
    private val ErrorAlwaysTrue = Predicate<Throwable> { _ -> true }

    /**
     * Error consumer for the polling subscription; it only logs a warning.
     */
    private val LogConnectivityError = Consumer<Throwable> { e ->
        Timber.w(e, "Got an error during connectivityStatusReply - ignore it")
    }

    // Retries the initial requests on any error
    private val ThrowableAlwaysTrue = Predicate<Throwable> { _ -> true }

}
