/*
 * Adds BLE logger handling to the base presenter through the EventBus. On a ChannelReadyEvent,
 * while an attached view reports BLE as available, it reads device info and then status, and
 * passes the status to handleDeviceStatus. That method maps the logger state either to garment
 * info, when no session is active, or to an error Single: the low-power, scheduled and running
 * states resolve user info first and then fail on purpose. The subscriber turns SessionException
 * into a cloud-status display and CommandFailure into a device display, and sends anything else to
 * handleBleError. fetchUserInfo picks a user from the logger's groups, looks it up in the cloud
 * and stores the result on sessionHolder.
 */
package com.bratetra.android.common.logstatus

import com.bratetra.android.common.config2.AppPreferences
import com.bratetra.android.common.config2.SessionState
import com.bratetra.android.common.config2.UserInfo
import com.bratetra.android.common.entity.GenericException
import com.bratetra.android.common.entity.SessionException
import com.bratetra.android.common.entity.UserCloudMismatchException
import com.bratetra.android.common.entity.UuidException
import com.bratetra.android.common.errors.ErrorView
import com.bratetra.android.common.exam.ExamLookup
import com.bratetra.lifeblelib.util.LoggerStatus
import app.ble.client.BleClient
import app.ble.client.CommandException
import app.ble.client.CommandFailure
import app.ble.debug.statusDebugInfo
import app.ble.event.BLEEvent
import app.ble.event.ChannelLostEvent
import app.ble.event.ChannelReadyEvent
import app.ble.event.NoEvent
import app.cloud.client.CloudService
import app.status.StatusResponse
import commands.config.ConfigResponse
import session.SessionDataCommand
import com.bratetra.lifedataprotolib.Wearable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function4
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber
import java.util.NoSuchElementException
import java.util.UUID

abstract class BlePresenter<V>(interactor: CloudService, sharedPreferences: AppPreferences, val bleClient: BleClient,
                               val sessionHolder: SessionState, examConfigRepository: ExamLookup) : BasePresenter<V>(interactor, sharedPreferences)
        where V : ErrorView {

    /**
     * Registers at construction; attachView registers again only if onDestroy unregistered it, so
     * the bus never holds two registrations.
     */
    init {
        EventBus.getDefault().register(this)
    }

    /**
     * Every view call goes through runOrEnqueue, so an error raised while detached is shown at the
     * next attach. A CommandFailure with retry false is only logged.
     */
    open fun handleBleError(error: Throwable, retry: Boolean = false, action: (() -> Unit)? = null) {

        Timber.e(error, "BLE error")
        runOrEnqueue {

            when (error) {
                is CommandFailure -> {
                    Timber.w("DeviceNotConnectedException for command ${error.commandCode}")
                    if (retry) view?.showGenericError(error, action = action)
                    else Timber.w("ignore it")
                }
                is CommandException -> view?.showBleError(error, retry, action = action)
                is GenericException -> view?.showRetryDialog(action = action)
                else -> view?.showGenericError(error, action = action)
            }
        }
    }

    /**
     * Resolves the user info first, which can store it on sessionHolder, then always fails with
     * GenericException; handleBleError maps that to a retry dialog.
     */
    fun handleUploadInProgress(status: StatusResponse): Single<ConfigResponse> {
        Timber.d("There is an upload running experience... - status is ${status.readLoggerStatus()}")

        return setupUserInfo().flatMap {
            throw GenericException()
        }
    }

    /**
     * Branch order matters: low power is checked before the logger status, so a low-power logger
     * that reports RUNNING takes the upload path. A null status or one not listed clears the
     * logger session and continues with garment info. The exceptions thrown here are raised inside
     * the flatMap in onMessageEvent, so they reach the subscriber's error callback.
     */
    protected fun handleDeviceStatus(status: StatusResponse): Single<ConfigResponse> {
        Timber.v("Get deviceStatus complete: status is ${status.statusDebugInfo()}")

        return when {
            status.isLowPower() -> handleUploadInProgress(status)
            status.readLoggerStatus() == null -> {
                sessionHolder.setLoggerSession(null)
                bleClient.garmentInfo
            }
            status.readLoggerStatus() == LoggerStatus.RUNNING -> handleRunningExperience()
            // Resolves the user, then the profile, then fails with a UuidException that carries
            // the profile uuid.
            status.readLoggerStatus() == LoggerStatus.SCHEDULED -> setupUserInfo().flatMap {
                bleClient.profile.flatMap {
                    throw UuidException(it.uuid)
                }
            }
            // Reaches the subscriber's else branch and therefore handleBleError.
            status.readLoggerStatus() == LoggerStatus.UNKNOWN -> throw UnsupportedOperationException("Logger is in an unsupported state: UNKNOWN")

            else -> {
                sessionHolder.setLoggerSession(null)
                bleClient.garmentInfo
            }
        }
    }

    /**
     * Never returns a value. With no wearables it throws IllegalArgumentException. With no cloud
     * user it throws UserCloudMismatchException, otherwise SessionException, so a running
     * experience always ends in onError.
     */
    private object ExperienceStatusCombiner : Function4<UserInfo, List<Wearable>, SessionDataCommand, ConfigResponse, ConfigResponse> {
        override fun apply(userInfo: UserInfo, wearables: List<Wearable>, currentSession: SessionDataCommand, configResponse: ConfigResponse): ConfigResponse {

            if (wearables.isEmpty()) {
                Timber.w("Without any garment connected it cannot be a running device")
                throw IllegalArgumentException("This should not happen. Please review your code")
            }
            // user is null when the cloud lookup came back empty, or when setupUserInfo used its
            // random-UUID fallback.
            if (userInfo.user == null) {
                throw UserCloudMismatchException(currentSession.readSessionData().sessionMeta?.userUUID, currentSession.readSessionData().exam)
            } else {
                throw SessionException(currentSession)
            }
        }

    }

    fun handleRunningExperience(): Single<ConfigResponse> {
        Timber.d("There is a running experience...")

        // zip subscribes to all four sources; if any of them fails, that error is the one the
        // subscriber sees, not the combiner's.
        return Single.zip(setupUserInfo(),
                bleClient.wearables,
                bleClient.currentSession,
                bleClient.garmentInfo,
                ExperienceStatusCombiner)
    }

    /**
     * Without a current user, no BLE or cloud call is made. The random UUID with a null user then
     * leads the running path to UserCloudMismatchException.
     */
    fun setupUserInfo(): Single<UserInfo> {
        return if (sessionHolder.currentUser != null)
            fetchUserInfo()
        else Single.just(UserInfo(UUID.randomUUID(), null))
    }

    /**
     * With exactly one group, that group's id is paired with the current cloud user. With any
     * other count, the first group whose slug contains "patient" decides. If its id equals the
     * current user's uuid, the current user is fetched; otherwise the patient is fetched by id.
     * Example: groups [doctor, patient P] with current user P call getCurrentUser, and with
     * current user D call getPatient(P).
     */
    private fun fetchUserInfo(): Single<UserInfo> {
        return bleClient.getFirmwareVersion().flatMap { response ->
            if (response.info.groups.size == 1) {
                val currentUser = response.info.groups.single()
                Timber.d("Got a single user ${currentUser.id}:${currentUser.userGroupSlug()} from logger")

                interactor.getCurrentUser(sharedPreferences.chosenOrganizationSlug).map { maybeUser ->
                    val userInfo = if (maybeUser.isEmpty()) {
                        Timber.w("Unable to get user info from cloud for $currentUser")
                        UserInfo(currentUser.id, null)
                    } else {
                        val cloudInfo = maybeUser.getValue()
                        Timber.d("Got user info from cloud $cloudInfo")
                        UserInfo(currentUser.id, cloudInfo)
                    }
                    // Stored even when no cloud info came back, with a null user.
                    sessionHolder.setUserOnLogger(userInfo)
                    userInfo
                }
            } else {
                Timber.d("Got multiple users from logger. This means that the logged user is a doctor")

                response.info.groups.forEach {
                    if (it.userGroupSlug().contains("patient")) {
                        Timber.d("Got this patient ${it.id}:${it.userGroupSlug()}")

                        if (it.id == sessionHolder.currentUser?.uuid) {
                            // return@flatMap leaves the forEach at the first patient group, so
                            // later patient groups are ignored.
                            return@flatMap interactor.getCurrentUser(sharedPreferences.chosenOrganizationSlug).map { maybeUser ->
                                val userInfo = if (maybeUser.isEmpty()) {
                                    Timber.w("Unable to get user info from cloud for $it")
                                    UserInfo(it.id, null)
                                } else {
                                    val cloudInfo = maybeUser.getValue()
                                    Timber.d("Got user info from cloud $cloudInfo")
                                    UserInfo(it.id, cloudInfo)
                                }

                                sessionHolder.setUserOnLogger(userInfo)
                                userInfo
                            }
                        } else {
                            return@flatMap interactor.getPatient(it.id, sharedPreferences.chosenOrganizationSlug).map { maybeUser ->
                                val userInfo = if (maybeUser.isEmpty()) {
                                    Timber.w("Unable to get user info from cloud for $it")
                                    UserInfo(it.id, null)
                                } else {
                                    val cloudInfo = maybeUser.getValue()
                                    Timber.d("Got user info from cloud $cloudInfo")
                                    UserInfo(it.id, cloudInfo)
                                }

                                sessionHolder.setUserOnLogger(userInfo)
                                userInfo
                            }
                        }
                    }
                }
                // Reached when no group slug contains "patient", including an empty group list;
                // flatMap turns it into an error.
                throw NoSuchElementException("Collection contains no element matching the predicate.")
            }
        }
    }

    override fun attachView(view: V) {
        // super runs first, so pending tasks and onViewAttached run before the re-registration
        // check.
        super.attachView(view)

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        Timber.v("Destroy")
        // Only onDestroy unregisters. Events still arrive after detachView, but the isViewAttached
        // check ignores them.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onMessageEvent(event: Any) {
        // other events are ignored
    }

    @Subscribe
    open fun onMessageEvent(event: BLEEvent) {
        // only react while an attached view reports BLE as available
        if (isViewAttached() && view?.isBleAvailable() == true) {
            Timber.d("OnMessageEvent $event ${javaClass.simpleName}")
            when (event) {
                is NoEvent -> {
                    // do nothing
                }
                is ChannelLostEvent -> {
                    // do nothing
                }
                is ChannelReadyEvent -> {
                    // Kept so the error callback can show this device on a CommandFailure.
                    val device = event.loggerBLEDevice
                    addDisposable(bleClient.deviceInfo.flatMap {
                        Timber.d("**************************************************************")
                        Timber.d("**** Logger information - Name: ${device.name}")
                        Timber.d("+*** Info from logger: ${it.readLoggerInfo().jsonLoggerInfo}")
                        Timber.d("**************************************************************")

                        // Device info is only logged; the chain continues with the status read.
                        bleClient.status
                    }.flatMap(::handleDeviceStatus)
                            .subscribeOn(bleClient.ioScheduler)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // Success means handleDeviceStatus returned garment info. The
                                // value itself is ignored, and the view shows
                                // sessionHolder.loggerStatus if it is set.
                                runOrEnqueue {
                                    sessionHolder.loggerStatus?.let { view?.showCloudStatus(it) }
                                }

                            }, {

                                when (it) {
                                    is SessionException -> {
                                        // The running-experience path ends here, and it is shown
                                        // like a success.
                                        runOrEnqueue { sessionHolder.loggerStatus?.let { view?.showCloudStatus(it) } }
                                    }
                                    is CommandFailure -> {
                                        runOrEnqueue { view?.showDevice(device) }
                                    }
                                    else -> {
                                        val s = "[${it.javaClass}] ${it.message}"
                                        Timber.e(it, "Unable to connect to logger due to: $s")
                                        // Called with the default retry false. CommandFailure
                                        // never gets here, because the branch above handles it.
                                        handleBleError(it)
                                    }
                                }
                            }))
                }
            }
        }
    }
}
