/*
 * Stands in for a BLE client with no radio: every command answers from the ExamSession picked in
 * connectToDevice, or from the ScenarioSource's scenario and network lists, wrapped in a Single
 * delayed by a fixed time. connectToDevice must run before any command, since it sets the session
 * that the commands read and change. Connection changes go through the shared BleStateMachine,
 * EventBus channel events and the status looper, and background threads drive them after sleeps.
 * Some replies also post an EventBus event. uploadTick and tickToggle carry state across calls and
 * are never reset by connecting.
 */
package app.device.config

import app.ble.client.BleClient
import app.ble.client.CommandException
import app.ble.client.StatusLoopControl
import app.ble.cmd.keepalive.KeepAliveRequest
import app.ble.command.streaming.StreamStartCommand
import app.ble.command.wifiscan.WifiScanReply
import app.ble.command.wifistatus.WifiStatusReply
import app.ble.error.BLEErrorInfo
import app.ble.event.ChannelLostEvent
import app.ble.event.ChannelReadyEvent
import app.ble.event.GetCurrentSessionEvent
import app.ble.event.GetLoggerInfoEvent
import app.ble.event.GetStatusEvent
import app.ble.event.GetWearableEvent
import app.ble.state.BleStateMachine
import app.config.AppConfig
import app.device.errorcodes.ErrorCode
import app.device.errorcodes.ModeCode
import app.organization.model.OrganizationUserGroup
import app.organization.model.OrganizationUserGroupList
import app.protocol.CommandCode
import app.protocol.bloodpressure.BloodPressureCommand
import app.protocol.config.SetConfigResponse
import app.protocol.userinfo.UserInfo
import app.protocol.wifidisconnect.WifiDisconnectResponse
import app.scenarios.StartScenariosRequest
import app.schedule.ScheduleEntry
import app.sessions.SessionsResponse
import app.status.StatusResponse
import app.uploads.UploadStatusResponse
import com.bratetra.android.ble.entity.BloodPressureParams
import com.bratetra.android.ble.entity.LifeBluetoothDevice
import com.bratetra.android.ble.entity.LoggerBLEDevice
import com.bratetra.android.ble.entity.StartStreamingRequestParams
import com.bratetra.android.ble.entity.WifiEntry
import com.bratetra.lifeblelib.util.LoggerInfo
import com.bratetra.lifedataprotolib.Wearable
import commands.config.ConfigResponse
import commands.connectivity.ConnectivityStatus
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeUnit.MILLISECONDS
import kotlin.concurrent.thread
import logger.LoggerInfoCommand
import org.greenrobot.eventbus.EventBus
import session.SessionDataCommand

/**
 * The constructor's environment value is copied into the public property in init, and this
 * instance registers itself with the looper.
 */
class EmulatedDeviceController(
    private val stateMachine: BleStateMachine,
    environment: ScenarioSource,
    val deviceStatusLooper: StatusLoopControl
) : BleClient {

    /**
     * Counts reads of loggerInfo. It runs 1 to maxUploadSteps and then wraps to 0.
     */
    private var uploadTick: Int = 0
    /**
     * Set only by connectToDevice. Any command issued before a connection throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var connectedEmulatedDevice: ExamSession

    /**
     * Flipped on each observeEvents call, so calls alternate between a scan that emits devices and
     * one that emits nothing.
     */
    private var tickToggle = false
    /**
     * Used only for the connectWifi reply.
     */
    private var replyDelay = 3000L
    /**
     * Sets the length of the loggerInfo cycle and scales its totals.
     */
    private val maxUploadSteps = 25
    private val bytesPerStep = 3080936.48896
    private val blocksPerSegment = 5
    /**
     * Used as the delay for most replies and as the wait before the emulated connection completes.
     */
    private val shortDelay = 300L
    /**
     * Used only for the Wi-Fi scan reply in sensorData.
     */
    private val longDelay = 5000L
    val environment: ScenarioSource

    init {
        this.environment = environment
        // Registers this client with the looper, which connectToDevice starts and disconnect
        // stops.
        deviceStatusLooper.setBleClient(this)
    }

    /**
     * Returns at once. The connected state, the ChannelReadyEvent and the status loop follow about
     * shortDelay later on a new thread. caseZeroApproach and throwErrors play no part.
     */
    override fun connectToDevice(
        deviceAddress: String,
        deviceName: String,
        caseZeroApproach: Boolean,
        throwErrors: Boolean
    ) {
        // The !! throws a NullPointerException when no scenario has this address, and the session
        // field is left as it was.
        connectedEmulatedDevice = environment.getScenarios().firstOrNull { session: ExamSession ->
            (session.device.address == deviceAddress)
        }!!

        // The state goes to disconnected first, while still naming the device, so observers see a
        // clean move to connected.
        stateMachine.setStatus(BleStateMachine.disconnectedState, connectedEmulatedDevice.device)
        thread(start = true) {
            //simulate a connection
            Thread.sleep(shortDelay)
            stateMachine.setStatus(BleStateMachine.connectedState, connectedEmulatedDevice.device)
            EventBus.getDefault().post(
                ChannelReadyEvent(
                    LoggerBLEDevice(
                        connectedEmulatedDevice.device.name,
                        connectedEmulatedDevice.device.address
                    )
                )
            )
            // Runs after the connected state and event, so the first status poll finds a connected
            // device.
            deviceStatusLooper.startStatusLoop()
        }

        //disconnect time
        val limit = connectedEmulatedDevice.limit
        // With a non-null limit, the device drops itself after that many seconds. A limit of 10
        // sleeps 10 * 1000 = 10000 ms before posting the lost event.
        limit?.let {
            thread(start = true) {
                Thread.sleep((it.toInt() * 1000).toLong())
                postConnectionEvent()
            }
        }

    }


    /**
     * Fires the same lost-channel path as a session limit, but after a fixed 1000 ms.
     */
    private fun scheduleDelayedDisconnect() {
        thread {
            Thread.sleep(1000)
            postConnectionEvent()
        }
    }

    /**
     * Posts ChannelLostEvent and then disconnects. It is called from timer threads, not from the
     * caller's thread.
     */
    private fun postConnectionEvent() {
        //simulate a disconnection
        val eventDevice = stateMachine.currentState.device?.let {
            LoggerBLEDevice(it.name, it.address)
        }

        EventBus.getDefault()
            .post(ChannelLostEvent(eventDevice))

        disconnect()
    }


    override fun reset() {
    }

    /**
     * The state machine is handed out as the device filter.
     */
    override val deviceFilter: app.ble.state.BleStateMachine get() = stateMachine

    override fun observeEvents(): io.reactivex.Observable<LifeBluetoothDevice> {
        tickToggle = !tickToggle
        return if (tickToggle) {
            // Emits one tick every 50 ms. Tick i maps to scenario i, and takeWhile stops when the
            // tick reaches the scenario count. With 3 scenarios it emits devices 0, 1 and 2 and
            // then completes.
            Observable.interval(50L, MILLISECONDS)
                .observeOn(Schedulers.io())
                .takeWhile { tick ->
                    tick != environment.getScenarios().size.toLong()
                }
                .map(Function { it ->
                    val session = environment.getScenarios()[it.toInt()]
                    return@Function session.device
                })
        } else {
            // Emits no device and completes after about one second.
            Observable.empty<LifeBluetoothDevice>().delay(1, TimeUnit.SECONDS)
        }
    }

    override fun connectWifi(wifiEntry: WifiEntry): Single<WifiStatusReply> {
        // Picks the first network whose SSID matches. The !! throws when none matches, and a null
        // password throws at the next line.
        val selectedDevice = environment.getDevices().firstOrNull { device ->
            device.getSsid() == wifiEntry.ssid
        }!!

        // The network is marked connected only when the password equals this fixed literal. Any
        // other password leaves it disconnected.
        selectedDevice.setConnected(wifiEntry.password!! == "qwertyuiop")
        // The session's mode becomes WIFI whatever the password check gave. The reply carries that
        // mode and a zero code after replyDelay.
        connectedEmulatedDevice.state = WifiStatusReply.WifiMode.WIFI
        return Single.just(
            WifiStatusReply(
                connectedEmulatedDevice.state,
                selectedDevice,
                WifiStatusReply.ApStatus(),
                0
            )
        ).delay(replyDelay, MILLISECONDS)
    }

    /**
     * Answers with a fixed keep-alive after shortDelay and ignores the UUID.
     */
    override fun keepAliveStreaming(streamingUUID: UUID): Single<KeepAliveRequest> {
        return Single.just(
            KeepAliveRequest(0)
        ).delay(shortDelay, MILLISECONDS)
    }

    override fun getFirmwareVersion(): Single<UserInfo> {
        // Builds one user group from the session's userUUID when called, not when subscribed. A
        // null userUUID throws here.
        val targetGroups = OrganizationUserGroupList(
            mutableListOf(
                OrganizationUserGroup(
                    "x10.medevo",
                    "x10.medevo.usergroups.patient",
                    connectedEmulatedDevice.deviceStatus.userUUID!!
                )
            )
        )
        return Single.just(UserInfo.create(targetGroups, 0)).delay(shortDelay, MILLISECONDS)
    }

    /**
     * Answers with the session's current config object and a zero code.
     */
    override val garmentInfo: Single<ConfigResponse> get() {
        return Single.just(
            ConfigResponse(0, connectedEmulatedDevice.config)
        ).delay(shortDelay, MILLISECONDS)
    }

    override val deviceInfo: Single<LoggerInfoCommand> get() {
        val info = LoggerInfo().apply {
            applicationVersion = "1.1.1"
            bspVersion = "2.0.0-beta3"
            deviceType = "Fake device"
            manifestVersion = "0.0.0"
            ref = "123456789"
            schedulerVersion = "0.0.1"
            sn = "202000112233"
        }
        val reply = LoggerInfoCommand(0, info)
        // The event is posted as soon as the property is read, before any subscription and before
        // the delay.
        EventBus.getDefault().post(GetLoggerInfoEvent(reply.readLoggerInfo()))

        return Single.just(
            reply
        ).delay(shortDelay, MILLISECONDS)
    }

    /**
     * Reading this property marks every network as disconnected and clears the session's Wi-Fi
     * config at once, even if the Single is never subscribed.
     */
    override val deviceSettings: Single<WifiDisconnectResponse> get() {
        //mark every network as disconnected
        environment.getDevices().forEach { connection ->
            connection.setConnected(false)
        }
        connectedEmulatedDevice.wifiConfig = null
        return Single.just(
            WifiDisconnectResponse(0)
        ).delay(shortDelay, MILLISECONDS)
    }

    /**
     * Each read returns RxJava's shared single-thread scheduler.
     */
    override val serialScheduler: Scheduler get() = Schedulers.single()

    override val ioScheduler: Scheduler get() = Schedulers.io()

    override val sensorData: Single<WifiScanReply> get() {
        val networks = WifiScanReply.WifiNetworkList();

        // While the session is started, the scan returns an empty network list, still after
        // longDelay.
        if (connectedEmulatedDevice.isStarted) {
            return Single.just(
                WifiScanReply(
                    networks,
                    0
                )
            ).delay(longDelay, MILLISECONDS)

        }

        // Otherwise every network is listed with an empty second field and both flags false.
        environment.getDevices().forEach { input ->
            networks.addNetwork(
                WifiScanReply.WifiNetwork(
                    input.getSsid(),
                    "",
                    input.getSecurity(),
                    false, false
                )
            )
        }

        return Single.just(
            WifiScanReply(
                networks, 0
            )
        ).delay(longDelay, MILLISECONDS)
    }

    /**
     * Ignores the parameters and answers with a zero code after shortDelay.
     */
    override fun getConfig(params: BloodPressureParams): Single<BloodPressureCommand> {
        return Single.just(
            BloodPressureCommand(0)
        ).delay(shortDelay, MILLISECONDS)
    }

    override val loggerInfo: Single<UploadStatusResponse> get() {
        // The counter moves on every read, so the sequence runs by read count: reads 3 and 6 fail
        // with TIMEOUT, read 25 fails with UPLOAD_NOT_RUNNING and resets to 0, and the other reads
        // succeed.
        uploadTick++

        if (uploadTick == maxUploadSteps) {
            uploadTick = 0
            return Single.error(
                CommandException(
                    CommandCode.CC_GET_UPLOAD_STATUS,
                    listOf(
                        BLEErrorInfo(ModeCode.GA, ErrorCode.UPLOAD_NOT_RUNNING)
                    )
                )
            )
        }

        // These checks come after the wrap check, so a timeout read still counts toward the cycle
        // of maxUploadSteps.
        if (uploadTick == 3 || uploadTick == 6) {
            return Single.error(
                CommandException(
                    CommandCode.CC_GET_UPLOAD_STATUS,
                    listOf(
                        BLEErrorInfo(ModeCode.GA, ErrorCode.TIMEOUT)
                    )
                )
            )
        }


        return Single.just(
            UploadStatusResponse(
                UploadStatusResponse.UploadStatus().apply {
                    setFilesQueued(0)
                    setSessionUuid(UUID.randomUUID())
                    // At tick 1 this gives 3080936 bytes, and at tick 24 it gives 73942475, using
                    // toLong truncation.
                    setUploadedBytes((uploadTick.toDouble() * (bytesPerStep)).toLong())
                    // The total stays fixed at 3080936.48896 * 25 = 77023412.224, truncated to
                    // 77023412.
                    setTotalBytes((bytesPerStep * maxUploadSteps).toLong())
                    setLastError("text.dat")
                    setFileCount(uploadTick)
                    setFilesUploaded(maxUploadSteps * blocksPerSegment)
                    setSessionCount(maxUploadSteps)
                    setFilesSkipped(uploadTick)
                    // 100 / maxUploadSteps is integer division, 100 / 25 = 4, so this gives 4 per
                    // tick. Tick 24 gives 96.
                    setFilesPending(uploadTick * (100 / maxUploadSteps))
                    // Reads back the bytes set above. Tick is never 0 here, because it is
                    // incremented before use and reset only on the error path, so the divisor is
                    // at least 5.
                    setFilesFailed(((uploadedBytes / 1024) / (uploadTick * blocksPerSegment)).toInt())
                },
                0
            )
        ).delay(shortDelay, MILLISECONDS)
    }

    override fun getRecord(params: StartStreamingRequestParams): Single<StreamStartCommand> {
        return Single.just(
            StreamStartCommand(0)
        ).delay(shortDelay, MILLISECONDS)
    }

    override fun getSessionsByIds(scenarioUUIDs: List<UUID>): Single<StartScenariosRequest> {
        // Stores a new list copied from the argument as the session's scenario UUIDs.
        connectedEmulatedDevice.deviceStatus.scenariosUUID = scenarioUUIDs.toList()
        return Single.just(
            StartScenariosRequest(0)
        ).delay(shortDelay, MILLISECONDS)
    }

    override fun getHistory(config: AppConfig): Single<SetConfigResponse> {
        // The old multi-session setting is saved first, because the next line replaces the whole
        // config object.
        val durationConfig = connectedEmulatedDevice.config.multisessionDurationConfig
        //write the config
        connectedEmulatedDevice.config = config
        // When the new config has no multi-session setting, the saved one is written into it. That
        // object is the caller's config, so the caller's instance is changed too.
        if (config.multisessionDurationConfig == null) {
            //patch the multi-session config
            connectedEmulatedDevice.config.multisessionDurationConfig = durationConfig
        }
        return Single.just(
            SetConfigResponse(0)
        ).delay(shortDelay, MILLISECONDS)
    }

    /**
     * createConnection runs when the property is read, and its result is what the Single emits.
     */
    override val logs: Single<ConnectivityStatus> get() {
        return Single.just(
            connectedEmulatedDevice.createConnection()
        ).delay(shortDelay, MILLISECONDS)
    }

    override val profile: Single<ScheduleEntry> get() {
        // With no schedule on the session, the reply is a CommandException for CC_SCHEDULE with
        // NULL_VALUE. Otherwise it is an entry built from the schedule's date and exam UUID.
        val scenarioOptions = connectedEmulatedDevice.scheduleConfig

        return if (scenarioOptions != null) {
            Single.just(
                ScheduleEntry.create(
                    scenarioOptions.scheduleDate.time,
                    scenarioOptions.examUUID,
                    0
                )

            ).delay(shortDelay, MILLISECONDS)
        } else {
            Single.error(
                CommandException(
                    CommandCode.CC_SCHEDULE,
                    listOf(
                        BLEErrorInfo(
                            ModeCode.GA,
                            ErrorCode.NULL_VALUE
                        )
                    )
                )
            )
        }

    }

    override val wearables: Single<List<Wearable>> get() {
        // Each read builds a wearable with a new random device UUID.
        val data = Wearable.newBuilder()
            .setDeviceUUID(UUID.randomUUID().toString())
            .setGarmentType("FAKE_GARMENT")
            .build()
        val elements = listOf(
            data
        )
        // The GetWearableEvent is posted inside flatMap, so it fires only after the delay and once
        // for each subscription.
        return Single.just(
            elements
        ).delay(shortDelay, MILLISECONDS)
            .flatMap { it ->
                EventBus.getDefault()
                    .post(GetWearableEvent(elements))
                return@flatMap Single.just(
                    elements
                )
            }


    }

    /**
     * Emits the session's sessions list after shortDelay.
     */
    override val dataList: Single<List<SessionsResponse.SessionInfo>> get() {
        return Single.just(
            connectedEmulatedDevice.sessions
        ).delay(shortDelay, MILLISECONDS)

    }

    override val status: Single<StatusResponse> get() {
        // The status is built when the property is read. Its event is posted only after the delay,
        // once for each subscription.
        val status = connectedEmulatedDevice.buildStatus()

        return Single.just(
            status
        ).delay(shortDelay, MILLISECONDS)
            .flatMap { it ->
                EventBus.getDefault()
                    .post(GetStatusEvent(status))
                return@flatMap Single.just(
                    status
                )
            }

    }

    /**
     * Clears the state's device and stops the status loop. It is also reached from the timer
     * threads through postConnectionEvent.
     */
    override fun disconnect() {
        stateMachine.setStatus(BleStateMachine.disconnectedState, null)
        deviceStatusLooper.stopStatusLoop()
    }

    override val currentSession: Single<SessionDataCommand> get() {
        // When the session's exam UUID equals this value, a disconnect is schedued for 1000 ms
        // later, whether or not the Single is subscribed.
        if (connectedEmulatedDevice.deviceStatus.examUUID == BleUuids.serviceUuid1) {
            scheduleDelayedDisconnect()
        }
        // The request is built at read time. Each subscription posts a GetCurrentSessionEvent
        // after the delay and then emits the same object.
        return Single.just(
            connectedEmulatedDevice.buildRequest()
        ).delay(shortDelay, MILLISECONDS)
            .flatMap { it ->
                EventBus.getDefault()
                    .post(GetCurrentSessionEvent(it))
                return@flatMap Single.just(
                    it
                )
            }
    }
}
