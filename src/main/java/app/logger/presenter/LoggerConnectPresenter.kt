package app.logger.presenter

import app.ble.client.BleClient
import app.ble.client.ClientException
import app.ble.client.CommandFailure
import app.ble.client.CommandException
import app.ble.client.ErrorChecker
import app.ble.event.BLEEvent
import app.ble.event.ChannelLostEvent
import app.ble.event.ChannelReadyEvent
import app.cloud.client.CloudService
import app.device.errorcodes.ErrorCode
import app.status.StatusResponse
import commands.config.ConfigResponse
import logger.LoggerInfoCommand
import com.bratetra.android.ble.entity.ScanResult
import com.bratetra.android.cloud.entity.ProductLine
import com.bratetra.android.common.config2.AppConstants
import com.bratetra.android.common.config2.AppPreferences
import com.bratetra.android.common.config2.EmptyValues
import com.bratetra.android.common.config2.SessionState
import com.bratetra.android.common.config2.Version
import com.bratetra.android.common.config2.VersionRequirement
import com.bratetra.android.common.entity.GenericException
import com.bratetra.android.common.entity.LoggerItem
import com.bratetra.android.common.entity.SessionException
import com.bratetra.android.common.entity.UserCloudMismatchException
import com.bratetra.android.common.entity.UuidException
import com.bratetra.android.common.entity.VersionMismatchException
import com.bratetra.android.common.exam.ExamLookup
import com.bratetra.android.common.logstatus.BlePresenter
import com.bratetra.android.presenter.contract.LoggerView
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

/**
 * This class scans for available devices and depending on their availability presents various options
 * to the final user
 */
class LoggerConnectPresenter(
        interactor: CloudService,
        sharedPreferences: AppPreferences,
        bleClient: BleClient,
        currentSessionHolder: SessionState,

        private val compatibilityChecker: VersionRequirement,

        appConstants: AppConstants,
        examConfigRepository: ExamLookup) : BlePresenter<LoggerView>(interactor, sharedPreferences, bleClient, currentSessionHolder, examConfigRepository) {

    private var scanDisposable: Disposable? = null

    private var selectedLogger: LoggerItem? = null

    val scannedLoggers = mutableListOf<LoggerItem>()

    private val pendingItems: MutableList<Any?> = ArrayList()

    override fun onViewAttached() {}

    override fun attachView(view: LoggerView) {
        super.attachView(view)
        // Every attach starts from no connection and no current session, so an earlier link or
        // session does not carry over.
        bleClient.reset()
        bleClient.disconnect()
        sessionHolder.setLoggerSession(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        selectedLogger = null

        scannedLoggers.clear()
        pendingItems.clear()
    }

    fun rescan() {
        startBleScan()
    }

    /**
     * Returns true when v2 is equal to or newer than v1, comparing major, then minor, then
     * patch; the first differing part decides. For example, v1 = 1.2.0 and v2 = 1.3.0 differ at
     * minor, and 3 > 2 gives true. Equal versions also give true.
     */
    private fun isVersionAtLeast(v1: Version, v2: Version): Boolean {
        val versionAsList = listOf(v1.major, v1.minor, v1.patch)
        val checkVersionasList = listOf(v2.major, v2.minor, v2.patch)
        for (i in checkVersionasList.indices) {
            if (checkVersionasList[i] != versionAsList[i]) {
                return checkVersionasList[i] > versionAsList[i]
            }
        }
        return true
    }

    fun selectLogger(item: LoggerItem) {
        Timber.d("onLoggerSelected $item")

        runOrEnqueue {
            view?.showLoggerStarted(item)
        }
        // Must be set before connect, because the ChannelReadyEvent handler reads it to know which
        // logger was picked.
        selectedLogger = item

        bleClient.connect(
                item.address,
                item.name)
    }

    fun startBleScan() {
        Timber.d("startBLEScan")
        runOrEnqueue {
            view?.showRunning(true)
            view?.showScanStarted()
            view?.resetLoggerList()
        }
        // The list is cleared before subscribing, so results from a previous scan are not kept.
        scannedLoggers.clear()

        // Disposes any scan still running so that two subscriptions never add to scannedLoggers at
        // once.
        scanDisposable.run {
            if (this != null && !this.isDisposed) {
                this.dispose()
            }
        }

        val scanDisposable = bleClient.observeEvents()
                .subscribeOn(bleClient.serialScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { event: ScanResult ->
                            Timber.d("BLEScan on next %s [%s]", event.name, Thread.currentThread().name)
                            // Unnamed devices are listed under their address.
                            val loggerItem = LoggerItem(
                                    event.name ?: event.address,
                                    -1L,
                                    "",
                                    event.address,
                                    ProductLine.KRONOS)
                            // Duplicate reports from the scan are dropped, based on LoggerItem
                            // equality, so each logger is shown once.
                            if (!scannedLoggers.contains(loggerItem)) {
                                scannedLoggers.add(loggerItem)
                                runOrEnqueue {
                                    view?.addLoggerToList(loggerItem)
                                }
                            }
                        },
                        { if (it is ClientException) {
                            view?.hideLoading()
                        } else { handleBleError(it) } },
                        {
                            Timber.d("BLEScan onComplete %s", Thread.currentThread().name)
                            onScanComplete()
                        }
                )
        // Kept in the field so the next scan or onScanComplete can dispose it. addDisposable also
        // ties it to the presenter's lifetime.
        this.scanDisposable = scanDisposable
        this.addDisposable(scanDisposable)
    }

    fun onScanComplete() {

        runOrEnqueue {
            view?.showScanFinished()
            // An empty scan result switches the view to the no-loggers state.
            if (scannedLoggers.size == 0) {

                view?.resetLoggerList()
                view?.onFinish()
                view?.showNoLoggers()

            }

        }

        this.scanDisposable?.dispose()
    }

    @Subscribe
    public override fun onMessageEvent(event: BLEEvent) {
        when (event) {
            is ChannelLostEvent -> {
            }
            is ChannelReadyEvent -> {
                // Without a selected logger, no device info is requested and the chain below never
                // starts.
                val loggerItem = selectedLogger ?: run {
                    runOrEnqueue {
                        view?.showLoading()
                        view?.showRunning(false)
                    }
                    view?.showDeviceConnectionError()
                    return
                }

                Timber.d("connected to : %s", loggerItem)
                Timber.d("Pre-init check for logger ${loggerItem.name}!")

                // Runs device info, then the version check, then status handling. The work runs on
                // the BLE io scheduler and results arrive on the main thread. Any exception thrown
                // along the way ends in ConnectErrorConsumer.
                addDisposable(bleClient.deviceInfo
                        .flatMap(VersionCheckFunction(loggerItem, this))
                        .flatMap(this::handleDeviceStatus)
                        .subscribeOn(bleClient.ioScheduler)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ConfigReplyConsumer(loggerItem, this), ConnectErrorConsumer(loggerItem, this)))
            }
            else -> {
            }
        }
    }

    private class VersionCheckFunction(private val item: LoggerItem, private val presenter: LoggerConnectPresenter) : Function<LoggerInfoCommand, SingleSource<out StatusResponse>> {

        override fun apply(loggerInfo: LoggerInfoCommand): SingleSource<out StatusResponse> {

            Timber.i("************************************************")
            Timber.i("** Logger info - Name: %s DeviceType: %s", item.name, item.deviceType)
            val response = loggerInfo.loggerInfo
            Timber.i("** Info from logger: %s", response.jsonLoggerInfo)
            Timber.i("************************************************")

            // When no minimum is stored in preferences, the built-in compatibilityChecker decides
            // instead. Either way, an incompatible logger throws before status is requested.
            if (presenter.sharedPreferences.gaiaMinVersion != EmptyValues.placeholder) {
                val gaiaMinVersion = Version.Parser.parse(presenter.sharedPreferences.gaiaMinVersion)
                val loggerGaiaMinVersion = Version.Parser.parse(response.applicationVersion)

                if (!presenter.isVersionAtLeast(gaiaMinVersion, loggerGaiaMinVersion)) {
                    throw VersionMismatchException(
                            presenter.sharedPreferences.gaiaMinVersion,
                            response.applicationVersion)
                }
            } else {
                if (!presenter.compatibilityChecker.isSatisfiedBy(response)) {
                    throw VersionMismatchException(
                            presenter.compatibilityChecker.getRequiredVersion().toString(),
                            response.applicationVersion)
                }
            }

            //Scheduler Min version here!! VersionMismatchException
            if (presenter.sharedPreferences.schedulerMinVersion != EmptyValues.placeholder) {

                val schedulerMinVersion = Version.Parser.parse(presenter.sharedPreferences.schedulerMinVersion)
                val loggerSchedulerMinVersion = Version.Parser.parse(response.schedulerVersion)

                if (!presenter.isVersionAtLeast(schedulerMinVersion, loggerSchedulerMinVersion)) {
                    // A scheduler below the minimum is still accepted when its major is 0 and its
                    // minor is 3 or more. For example, with a minimum of 1.0.0, a logger at 0.4.0
                    // passes and 0.2.5 throws. Any major other than 0 throws when below the
                    // minimum.
                    if (loggerSchedulerMinVersion.major == 0) {
                        if (loggerSchedulerMinVersion.minor < 3) {

                            // The third argument marks the mismatch as blocking.
                            // ConnectErrorConsumer passes it to the view through isBlocking.
                            throw VersionMismatchException(
                                    presenter.sharedPreferences.schedulerMinVersion,
                                    response.schedulerVersion, true)
                        }
                    } else {
                        throw VersionMismatchException(
                                presenter.sharedPreferences.schedulerMinVersion,
                                response.schedulerVersion, true)
                    }
                }
            }

            // Reached only when both version checks pass.
            return presenter.bleClient.status
        }
    }

    private class ConfigReplyConsumer(private val item: LoggerItem, private val presenter: LoggerConnectPresenter) : Consumer<ConfigResponse> {
        override fun accept(configReply: ConfigResponse) {

            presenter.runOrEnqueue {
                presenter.view?.showLoading()
                presenter.view?.showRunning(false)
                presenter.view?.showLoggerResult(item, configReply)
            }
            Timber.d("Pre-init check complete!")
        }
    }

    private class ConnectErrorConsumer(private val item: LoggerItem, private val presenter: LoggerConnectPresenter) : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            val errorMessage = "[" + throwable.javaClass + "] " + throwable.message
            Timber.e(throwable, "Unable to connect to logger due to: $errorMessage")

            presenter.runOrEnqueue {
                presenter.view?.showLoading()
                presenter.view?.showRunning(false)
            }

            // The checks run in order, so the first matching exception type decides which screen
            // is shown.
            if (throwable is GenericException) {
                presenter.view?.showLoggerError(item)
            } else if (throwable is SessionException) {
                presenter.view?.showLoggerData(item, throwable.currentSession, throwable.currentSession.readSessionData().exam)
            } else if (throwable is UuidException) {
                presenter.view?.showLoggerDetail(item, throwable.uuid)
            } else if (throwable is VersionMismatchException) {
                Timber.w("Logger Incompatible: current %s, required %s", throwable.loggerVersion, throwable.requiredVersion)
                presenter.view?.showLoggerConfig(item, throwable.requiredVersion, throwable.loggerVersion, throwable.isBlocking)
            } else if (throwable is UserCloudMismatchException) {
                presenter.view?.showLoggerLink(item, throwable.userUuid, throwable.cloudUuid)
            } else if (throwable is CommandFailure) {
                presenter.view?.showLoggerRemoved(item)
            } else if (throwable is CommandException) {
                // BUSY and TIMEOUT get their own screens. Any other command error offers a retry
                // that disconnects and starts a new scan.
                if (ErrorChecker.containsError(throwable, ErrorCode.BUSY)) {
                    presenter.view?.showLoggerReady(item)
                } else if (ErrorChecker.containsError(throwable, ErrorCode.TIMEOUT)) {
                    presenter.view?.showLoggerUpdated(item)
                } else {
                    presenter.view?.showBleError(throwable, true) {
                        presenter.bleClient.disconnect()
                        presenter.startBleScan()
                    }
                }
            } else {
                presenter.view?.showGenericError(throwable) {
                    presenter.bleClient.disconnect()
                    presenter.startBleScan()
                }
            }
        }

    }
}
