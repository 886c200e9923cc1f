/*
 * Runs the client side of a BLE link to a logger device and turns each device request into an
 * RxJava Single. observeEvents scans and records each found BluetoothDevice in discoveredDevices.
 * connectToDevice then looks the address up on the background thread, starts a 15 s timeout and
 * marks the state machine as connecting. Channel events arriving over EventBus start or stop the
 * session client and the status loop. Every request goes through BleCommands with the state
 * machine and one CommandTable entry, and a mapper may log the reply or post it as an EventBus
 * event. Each CommandEndEvent restarts an idle timer whose expiry forces a disconnect.
 */
package app.ble.client

import android.bluetooth.BluetoothDevice
import android.os.Handler
import android.os.HandlerThread
import app.ble.BleClientManager
import app.ble.SerializaBleClient
import app.ble.command.CommandEndEvent
import app.ble.command.handler.GetWearablesHandler
import app.ble.command.streaming.StreamStartCommand
import app.ble.command.wearables.WearablesReply
import app.ble.command.wifiscan.WifiScanReply
import app.ble.command.wifistatus.WifiStatusReply
import app.ble.command2.CommandTable
import app.ble.command2.BleCommands
import app.ble.cmd.keepalive.KeepAliveRequest
import app.ble.debug.currentSessionDebugInfo
import app.ble.debug.scanResultDebugInfo
import app.ble.debug.scheduleDebugInfo
import app.ble.debug.statusDebugInfo
import app.ble.debug.uploadStatusDebugInfo
import app.ble.debug.wifiStatusDebugInfo
import app.ble.event.BLEEvent
import app.ble.event.ChannelLostEvent
import app.ble.event.ChannelReadyEvent
import app.ble.event.GetCurrentSessionEvent
import app.ble.event.GetLoggerInfoEvent
import app.ble.event.GetStatusEvent
import app.ble.event.GetWearableEvent
import app.ble.event.NoEvent
import app.ble.event2.EventHandler
import app.ble.event2.ScenarioEventHandler
import app.ble.event2.StateEventHandler
import app.ble.event2.UploadEventHandler
import app.ble.state.BleStateMachine
import app.protocol.bloodpressure.BloodPressureCommand
import app.protocol.config.SetConfigResponse
import app.protocol.userinfo.UserInfo
import app.protocol.wifidisconnect.WifiDisconnectResponse
import app.request.SerialBlePacketManager
import app.scenarios.StartScenariosRequest
import app.schedule.ScheduleCommand
import app.schedule.ScheduleEntry
import app.sessions.GetSessionsRequest
import app.sessions.SessionsResponse
import app.status.StatusResponse
import app.uploads.UploadStatusResponse
import app.config.AppConfig
import com.bratetra.android.ble.entity.BloodPressureParams
import com.bratetra.android.ble.entity.LifeBluetoothDevice
import com.bratetra.android.ble.entity.LoggerBLEDevice
import com.bratetra.android.ble.entity.ScheduleRequestParams
import com.bratetra.android.ble.entity.SessionRequestParams
import com.bratetra.android.ble.entity.StartStreamingRequestParams
import com.bratetra.android.ble.entity.WifiEntry
import com.bratetra.lifedataprotolib.Wearable
import commands.config.ConfigResponse
import commands.connectivity.ConnectivityStatus
import commands.wifiscan.WifiScanResponse
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import logger.LoggerInfoCommand
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.reactivestreams.Publisher
import serializa.ble.listener.ConnectionListener
import serializa.ble.listener.StateListener
import session.SessionDataCommand
import timber.log.Timber
import java.util.Arrays
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Owns the client side of the BLE link: scanning, connecting under a 15000 ms timeout, an idle
 * auto-disconnect, and the device commands, each issued through BleCommands with the state machine.
 */
class BleConnectionManager(

        val bleClientManager: BleClientManager,
        private val serializaBLEListener: ConnectionListener,
        private val serializaBLEClient: SerializaBleClient,
        private val backgroundHandlerThread: HandlerThread,
        private val stateMachine: BleStateMachine,
        val autoDisconnectTimeout: Long,
        val deviceStatusLooper: StatusLoopControl

) : BleClient {

    /**
     * A ConcurrentHashMap because scan callbacks write it while connectToDevice reads it on the
     * background thread. Only devices found by a scan can be connected to, and disconnect() clears
     * it, so a new scan is needed after each disconnect.
     */
    val discoveredDevices: MutableMap<String, BluetoothDevice> = ConcurrentHashMap()
    /**
     * Delay after which the one-shot connection timer checks whether connectedState was reached.
     */
    private val connectionTimeoutMillis: Long = 15000
    /**
     * Replaced by a fresh Timer on every CommandEndEvent and set to null by disconnect(); its task
     * runs on that Timer's own thread, not on the background handler thread.
     */
    private var autoDisconnectTimer: Timer? = null
    /**
     * Non-null only while a connection attempt is waiting to reach connectedState; it is reset to null
     * on cancel.
     */
    private var connectionTimeoutTimer: Timer? = null

    /**
     * Built in CLIENT role from both the client and server managers of bleClientManager. It is
     * shared by commandFactory and the three event handlers, restarted on ChannelReadyEvent, and
     * closed on ChannelLostEvent and in disconnect().
     */
    private val sessionClient: SerialBlePacketManager
    private val callbackScheduler: Scheduler // Where to receive callbacks on the background thread
    /**
     * Every public request picks one entry from this table, so its entries all write to the same
     * sessionClient.
     */
    val commandFactory: CommandTable
    /**
     * Filled once by initCommandHandlers from the constructor, with three handlers that share
     * sessionClient.
     */
    private val commandList: MutableList<EventHandler<*>> = mutableListOf()

    /**
     * Returns the same stateMachine object, so calls made through deviceFilter and through
     * stateMachine read and change one shared state.
     */
    override val deviceFilter: BleStateMachine
        get() = stateMachine



    /**
     * Order matters here: sessionClient must exist before CommandTable and the event handlers are
     * built from it. The handler thread must be started before its looper is read. EventBus
     * registration comes before the handlers are added, so events can arrive as soon as the object
     * registers.
     */
    init {
        val clientMultiClientManager = bleClientManager.clientManager
        val serverMultiClientManager = bleClientManager.serverManager
        sessionClient = SerialBlePacketManager(serverMultiClientManager, clientMultiClientManager, SerialBlePacketManager.Role.CLIENT)

        commandFactory = CommandTable(sessionClient)

        // Hands this instance to the status looper so the loop can issue requests back through it
        // once ChannelReadyEvent starts it.
        deviceStatusLooper.setBleClient(this)
        // HandlerThread.getLooper returns null until the thread is started, so start() must come
        // before the scheduler is created on the next line.
        backgroundHandlerThread.start()
        callbackScheduler = AndroidSchedulers.from(backgroundHandlerThread.looper)

        // disconnectDevice clears this listener for a moment and sets it back, so this is the
        // listener that normal operation relies on.
        serializaBLEClient.setSerializaBleListener(serializaBLEListener)
        EventBus.getDefault().register(this)

        initCommandHandlers()
    }

    /**
     * Each handler is given the same sessionClient as the command table, so handlers and commands
     * share one packet channel.
     */
    private fun initCommandHandlers() {
        commandList.add(UploadEventHandler(sessionClient))
        commandList.add(ScenarioEventHandler(sessionClient))
        commandList.add(StateEventHandler(sessionClient))
    }

    /**
     * The Single comes straight from BleCommands.executeRequestWithArgument with the state
     * machine, one table entry and params. No mapper runs on the reply, and only the two logged
     * fields are read here.
     */
    override fun getRecord(params: StartStreamingRequestParams): Single<StreamStartCommand> {
        Timber.d("Start Streaming %s, enableKeepAlive? %s", params.streamingScenario, params.enableKeepAlive)
        return BleCommands.executeRequestWithArgument(stateMachine, commandFactory.batteryCommand, params)
    }

    override fun getConfig(params: BloodPressureParams): Single<BloodPressureCommand> {
        Timber.d("addBloodPressureCommand with params: %s", params)
        return BleCommands.executeRequestWithArgument(stateMachine, commandFactory.historyCommand, params)
    }

    /**
     * The first reply only triggers polling: observeWifiStatus drops it and resolves with a later
     * WifiStatusReply. WifiStatusMapper then only logs that reply.
     */
    override fun connectWifi(wifiEntry: WifiEntry): Single<WifiStatusReply> {

        Timber.d("connectToWifi Requesting to connect to wifi %s", wifiEntry.ssid)
        return observeWifiStatus(BleCommands.executeRequestWithArgument(deviceFilter, commandFactory.pairingCommand, wifiEntry))
                .flatMap(WifiStatusMapper)
    }

    /**
     * Only jsonConfig is read here, and only for the log; the whole config object goes to
     * BleCommands as the argument.
     */
    override fun getHistory(config: AppConfig): Single<SetConfigResponse> {
        Timber.d("setConfig " + config.jsonConfig)
        return BleCommands.executeRequestWithArgument(stateMachine, commandFactory.wakeCommand, config)
    }

    override fun keepAliveStreaming(streamingUUID: UUID): Single<KeepAliveRequest> {
        Timber.d("Keep Alive Streaming %s", streamingUUID)
        return BleCommands.executeRequestWithArgument(stateMachine, commandFactory.versionCommand, streamingUUID)
    }

    /**
     * The reply is cast with RxJava's cast, so a reply of any other type fails the Single with a
     * ClassCastException.
     */
    override fun getSessionsByIds(scenarioUUIDs: List<UUID>): Single<StartScenariosRequest> {
        Timber.d("Start Scenarios %s", Arrays.toString(scenarioUUIDs.toTypedArray()))
        return BleCommands.executeRequestWithArgument(stateMachine, commandFactory.firmwareCommand, scenarioUUIDs)
                .cast(StartScenariosRequest::class.java)
    }

    /**
     * A getter, so every read builds a new GET ScheduleRequestParams, with both other fields null,
     * and a new Single.
     */
    override val profile: Single<ScheduleEntry>
        get() {
            val scheduleParams = ScheduleRequestParams(ScheduleCommand.ScheduleOperation.GET, null, null)
            Timber.d("setSchedule " + scheduleParams)
            return BleCommands.executeRequestWithArgument(stateMachine, commandFactory.resetCommand, scheduleParams)
                    .flatMap(ScheduleMapper)
        }

    /**
     * Sends a request with no argument; the reply reaches the caller unmapped.
     */
    override fun getFirmwareVersion(): Single<UserInfo> {
        Timber.d("getUsersInfo")
        return BleCommands.executeRequest(stateMachine, commandFactory.settingsCommand)
    }

    /**
     * Requests sessions with scope ALL and no second argument, then SessionListMapper unwraps the
     * reply to its session list.
     */
    override val dataList: Single<List<SessionsResponse.SessionInfo>>
        get() {
            Timber.d("getAllSessions")
            val sessionParams = SessionRequestParams(GetSessionsRequest.SessionScope.ALL, null)
            return BleCommands.executeRequestWithArgument(stateMachine, commandFactory.connectionCommand, sessionParams)
                    .flatMap(SessionListMapper)
        }

    /**
     * CurrentSessionMapper posts the reply as GetCurrentSessionEvent before passing it on
     * unchanged.
     */
    override val currentSession: Single<SessionDataCommand>
        get() {
            Timber.d("getCurrentSession")
            return BleCommands.executeRequest(stateMachine, commandFactory.sensorCommand)
                    .flatMap(CurrentSessionMapper)
        }

    /**
     * WifiStatusPoller repeatedly resubscribes to the Single returned here, so each poll sends a
     * fresh request.
     */
    fun getWiFiStatus(): Single<WifiStatusReply> {
        Timber.d("getWifiStatus")
        return BleCommands.executeRequest(stateMachine, commandFactory.deviceInfoCommand)
    }

    /**
     * Two requests in sequence. The first reply only starts a 10000 ms wait on the computation
     * scheduler, and then the second request is sent. Its WifiScanReply is what the caller gets,
     * so a result takes at least 10 s plus two round trips.
     */
    override val sensorData: Single<WifiScanReply>
        get() {
            Timber.d("getAvailableWifi - issue WiFiScanReplyManager and wait 10000 millis before doing GetWiFiScanResultsReplyManager")
            return BleCommands.executeRequest(stateMachine, commandFactory.rssiCommand)
                    .delay(10000, TimeUnit.MILLISECONDS, Schedulers.computation())
                    .flatMap(object : Function<WifiScanResponse, SingleSource<WifiScanReply>> {
                        @Throws(Exception::class)
                        override fun apply(wifiScanResponse: WifiScanResponse): SingleSource<WifiScanReply> {
                            Timber.d("getAvailableWifi wifi scan success, requesting wifi list")
                            return BleCommands.executeRequest(stateMachine, commandFactory.bondCommand)
                        }
                    })
                    .flatMap(WifiScanMapper)
        }

    /**
     * WearableListMapper parses the reply into Wearable objects and also posts them as
     * GetWearableEvent.
     */
    override val wearables: Single<List<Wearable>>
        get() {
            Timber.d("getWearables")
            return BleCommands.executeRequest(stateMachine, commandFactory.statusCommand)
                    .flatMap(WearableListMapper)
        }

    override val deviceSettings: Single<WifiDisconnectResponse>
        get() {
            Timber.d("disconnectFromWifi")
            return BleCommands.executeRequest(stateMachine, commandFactory.passcodeCommand)
        }

    override val logs: Single<ConnectivityStatus>
        get() {
            Timber.d("getConnectivityStatus")
            return BleCommands.executeRequest(stateMachine, commandFactory.timeCommand)
        }

    /**
     * DeviceStatusMapper posts GetStatusEvent, and a GetWearableEvent when the device is not
     * charging, before passing the reply on.
     */
    override val status: Single<StatusResponse>
        get() {
            Timber.d("getDeviceStatus")
            return BleCommands.executeRequest(stateMachine, commandFactory.sleepCommand)
                    .flatMap(DeviceStatusMapper)
        }

    /**
     * UploadStatusMapper reads the upload status only for the log and returns the original reply.
     */
    override val loggerInfo: Single<UploadStatusResponse>
        get() {
            Timber.d("GetUploadStatus")
            return BleCommands.executeRequest(stateMachine, commandFactory.logCommand)
                    .flatMap(UploadStatusMapper)
        }

    override val garmentInfo: Single<ConfigResponse>
        get() {
            Timber.d("getConfig")
            return BleCommands.executeRequest(stateMachine, commandFactory.dataCommand)
                    .flatMap(ConfigMapper)
        }

    /**
     * LoggerInfoMapper posts the parsed logger info as GetLoggerInfoEvent and returns the original
     * command object.
     */
    override val deviceInfo: Single<LoggerInfoCommand>
        get() {
            Timber.d("GetLoggerInfo")
            return BleCommands.executeRequest(stateMachine, commandFactory.heartbeatCommand)
                    .flatMap(LoggerInfoMapper)
        }

    /**
     * Each subscription sets a new StateListener on bleClientManager and then starts a scan. The
     * Observable emits one item per discovery callback and completes on onStopScan. Because
     * Observable.create routes an exception thrown in its body to onError, a NullPointerException
     * from startScan reaches subscribers as a ClientException.
     */
    override fun observeEvents(): Observable<LifeBluetoothDevice> {
        return Observable.create { emitter ->
            bleClientManager.setListener(object : StateListener {
                override fun onStartScan() {
                    Timber.d("onStartScan [%s]", Thread.currentThread().name)
                }

                override fun onStopScan() {
                    Timber.d("onStopScan [%s]", Thread.currentThread().name)
                    // The disposed checks keep a scan that outlives its subscriber from emitting
                    // into a disposed emitter.
                    if (!emitter.isDisposed()) {
                        emitter.onComplete()
                    }
                }

                override fun onDeviceDiscovered(device: BluetoothDevice, rssi: Int) {
                    Timber.d("onDeviceDiscovered %s [%s]", device.name, Thread.currentThread().name)
                    val lifeDevice = LifeBluetoothDevice(device.address, device.name)
                    // The first BluetoothDevice seen for an address is kept, but every repeat
                    // discovery is still emitted below.
                    if (!discoveredDevices.containsKey(device.address)) {
                        discoveredDevices.put(device.address, device)
                    }
                    if (!emitter.isDisposed()) {
                        emitter.onNext(lifeDevice)
                    }
                }
            })

            try {
                Timber.d("startScan()")
                bleClientManager.startScan()
            } catch (exception: NullPointerException) {
                throw ClientException()
            }
        }
    }

    /**
     * Work runs later on the background looper, so the call returns before any lookup or connect.
     * If the address is already connected and isAutoconnect is false, no new connection is made; a
     * ChannelReadyEvent is posted instead, built from the caller's name and address. For example,
     * calling with a connected address and isAutoconnect true skips that shortcut and reconnects.
     */
    override fun connectToDevice(deviceAddress: String, deviceName: String, autoconnect: Boolean, isAutoconnect: Boolean) {
        // Runs on the background thread, so an unknown address is only logged there, not
        // reported to the caller.
        Handler(backgroundHandlerThread.looper).post {
            Timber.d("connectToDevice(%s) [%s]", deviceAddress, Thread.currentThread().name)

            if (deviceFilter.isConnectedToDevice(deviceAddress) && !isAutoconnect) {
                Timber.w("Do not connect to an already connected device")

                // Fire ChannelReadyEvent for the already connected device
                EventBus.getDefault().post(
                        ChannelReadyEvent(
                                LoggerBLEDevice(deviceName, deviceAddress)
                        )
                )

                return@post
            }

            Timber.d("Start connection to %s", deviceAddress)
            // Only addresses stored by a scan through observeEvents can be found here, and
            // disconnect() empties this map.
            val device = discoveredDevices[deviceAddress]
            if (null == device) {
                Timber.e("Device with address $deviceAddress is not in discoveredDevices")
                return@post
            }
            Timber.d("BluetoothDevice is $device (${device.address} - ${device.name})")

            // Start the timeout
            startConnectionTimeoutTimer()

            // The timer is started before the state change and connect, so the 15 s window covers
            // the whole attempt, including a connect call that never calls back.
            deviceFilter.setStatus(BleStateMachine.connectingState, LifeBluetoothDevice(device.address, device.name))
            bleClientManager.connect(device)
        }
    }

    /**
     * Only stops scanning; an exception from stopScan is logged and swallowed.
     */
    override fun reset() {
        Timber.d("stopScan()")
        try {
            bleClientManager.stopScan()
        } catch (e: Exception) {
            Timber.e(e, "Exception while stop scan : $e")
        }
    }

    /**
     * Lets callers observe on the same background looper that connectToDevice posts to.
     */
    override val serialScheduler: Scheduler

        get() {
            // Returns the scheduler which receives normal serial callbacks on the background thread
            return callbackScheduler
        }
    /**
     * Returns the shared RxJava io scheduler, not a thread of this class.
     */
    override val ioScheduler: Scheduler
        get() {
            return Schedulers.io()
        }

    /**
     * EventBus calls this on the thread that posted the event, because no thread mode is given.
     * BLEEvent subtypes not listed below are ignored.
     */
    @Subscribe
    fun onMessageEvent(event: BLEEvent) {

        when (event) {
            is ChannelReadyEvent -> {
                // Restarts the session before the loop starts, so the first status requests go out
                // on a fresh session. Cancelling the timeout here stops it from forcing a
                // disconnect of a link that has just come up.
                sessionClient.resetAndStart()
                cancelConnectionTimeoutTimer()

                // start looper on channel ready
                deviceStatusLooper.startStatusLoop()
            }

            is ChannelLostEvent -> {
                // ChannelLostEvent is also posted by disconnectDevice, so a timer-driven
                // disconnect closes the session and stops the loop through this branch.
                sessionClient.close()

                // stop looper
                deviceStatusLooper.stopStatusLoop()
            }

            is NoEvent -> {
                // stop device status fetcher
                deviceStatusLooper.stopStatusLoop()
            }
        }
    }

    /**
     * Each command end restarts the idle countdown. With autoDisconnectTimeout 30000, commands
     * ending at t=0 s and t=20 s give a forced disconnect at t=50 s. A value of -1 disables the
     * timer, and each restart creates a new Timer thread after cancelling the old one.
     */
    @Subscribe
    fun onMessageEvent(event: CommandEndEvent) {
        Timber.d("BLECommandEndEvent " + event)

        // Force disconnect after auto disconnect timeout unless autoDisconnectTimeout is -1
        if (autoDisconnectTimeout != -1L) {
            if (autoDisconnectTimer != null) {
                autoDisconnectTimer!!.purge()
                autoDisconnectTimer!!.cancel()
            }
            autoDisconnectTimer = Timer("autoDisconnectTimer")
            Timber.d("autoDisconnectTimer Timer scheduled with timeout " + autoDisconnectTimeout)
            autoDisconnectTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    Timber.w("Running autoDisconnectTimer")
                    disconnectDevice()
                }
            }, autoDisconnectTimeout)
        }
    }

    /**
     * Cancels the idle timer first, so it cannot fire during or after the teardown. If the state
     * is not already disconnected, it stops BLE, closes the session and unregisters receivers. An
     * exception there is logged and the state is still set to disconnected. Unlike
     * disconnectDevice, this path posts no ChannelLostEvent. The found-device map is cleared in
     * both branches.
     */
    override fun disconnect() {
        Timber.d("unbind - BLEStateMachine status %s", deviceFilter.currentState)
        autoDisconnectTimer?.cancel()
        autoDisconnectTimer = null
        if (!deviceFilter.isInState(BleStateMachine.disconnectedState)) {
            try {
                bleClientManager.stopBle()
                sessionClient.close()
                bleClientManager.unregisterReceivers()

            } catch (e: Exception) {
                Timber.e("Error in unregister receivers: %s", e.message)
            }
            deviceFilter.setStatus(BleStateMachine.disconnectedState, null)
        } else {
            Timber.i("Do not unbind - already in state " + BleStateMachine.disconnectedState)
        }
        discoveredDevices.clear()
    }

    /**
     * Any running timer is cancelled first, so at most one connection timeout is pending. The task
     * runs once after connectionTimeoutMillis on the Timer thread.
     */
    private fun startConnectionTimeoutTimer() {
        Timber.d("Starting ConnectionTimeoutTimer")
        if (connectionTimeoutTimer != null) {
            Timber.w("Trying to schedule ConnectionTimeoutTimer with another instance running - stop it!")
            cancelConnectionTimeoutTimer()
        }
        connectionTimeoutTimer = Timer("connectionTimeout")
        if (connectionTimeoutTimer != null) {
            connectionTimeoutTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    Timber.d("Running connectionTimeoutTimer with stateMachine status " + deviceFilter.currentState)
                    // If connectedState was reached, the link is kept and only the timer is dropped.
                    if (!deviceFilter.isInState(BleStateMachine.connectedState)) {
                        Timber.w("connectionTimeoutTimer not connected - emulate disconnection")
                        disconnectDevice()
                    }
                    // Clearing the field here lets the next connection attempt start without the
                    // warning path above.
                    cancelConnectionTimeoutTimer()
                }
            }, connectionTimeoutMillis)
        }
    }

    /**
     * Called from the EventBus thread on ChannelReadyEvent and from the timer's own thread, and is
     * a no-op when the field is already null.
     */
    private fun cancelConnectionTimeoutTimer() {
        if (connectionTimeoutTimer != null) {
            Timber.d("Cancel ConnectionTimeoutTimer")
            connectionTimeoutTimer!!.cancel()
            connectionTimeoutTimer!!.purge()
            connectionTimeoutTimer = null
        } else {
            Timber.d("cancelConnectionTimeoutTimer - No ConnectionTimeoutTimer instance!")
        }
    }

    /**
     * Used by both timers, so it runs on a Timer thread. The listener is detached during teardown
     * and set back at the end, so the stopBle call does not also trigger the disconnect callback
     * in serializaBLEListener.
     */
    private fun disconnectDevice() {
        // Stop receiving disconnect events from SerializaBLE
        serializaBLEClient.setSerializaBleListener(null)

        // Stop everything!
        bleClientManager.stopBle()

        // Change our state
        val loggerDevice = stateMachine.currentState?.device?.let {
            // The device is read before the state is set to disconnected with a null device. It is
            // null when the state has no device, and then ChannelLostEvent carries null.
            LoggerBLEDevice(it.name, it.address)
        }
        stateMachine.setStatus(BleStateMachine.disconnectedState, null)

        // Posts an empty wearable list before ChannelLostEvent, so wearable subscribers are
        // cleared before the channel-lost handling runs.
        EventBus.getDefault().post(GetWearableEvent(emptyList()))
        EventBus.getDefault().post(ChannelLostEvent(loggerDevice))

        // Re-register for disconnect events
        serializaBLEClient.setSerializaBleListener(serializaBLEListener)
    }

    /**
     * Pass-through mapper: it logs the status debug text and re-emits the same reply.
     */
    private object WifiStatusMapper : Function<WifiStatusReply, SingleSource<WifiStatusReply>> {
        @Throws(Exception::class)
        override fun apply(reply: WifiStatusReply): SingleSource<WifiStatusReply> {
            Timber.d("GetWifiStatusReply " + reply.wifiStatusDebugInfo())
            return Single.just(reply)
        }
    }

    /**
     * Pass-through mapper that only logs the scan result debug text.
     */
    private object WifiScanMapper : Function<WifiScanReply, SingleSource<WifiScanReply>> {
        @Throws(Exception::class)
        override fun apply(reply: WifiScanReply): SingleSource<WifiScanReply> {
            Timber.d("WifiScanResult reply " + reply.scanResultDebugInfo())
            return Single.just(reply)
        }
    }

    private object WearableListMapper : Function<WearablesReply, SingleSource<List<Wearable>>> {
        @Throws(Exception::class)
        override fun apply(result: WearablesReply): SingleSource<List<Wearable>> {
            // Parsing happens here, so a parser exception fails the wearables Single before any
            // event is posted.
            val wearables = GetWearablesHandler.WearableJsonParser.parseWearables(result.getWearables())
            EventBus.getDefault().post(GetWearableEvent(wearables))
            Timber.i("getWearables reply " + wearables)
            return Single.just(wearables)
        }
    }

    /**
     * Pass-through mapper that only logs the schedule debug text.
     */
    private object ScheduleMapper : Function<ScheduleEntry, SingleSource<ScheduleEntry>> {
        @Throws(Exception::class)
        override fun apply(reply: ScheduleEntry): SingleSource<ScheduleEntry> {
            Timber.d("getScheduleReply " + reply.scheduleDebugInfo())
            return Single.just(reply)
        }
    }


    private object UploadStatusMapper : Function<UploadStatusResponse, SingleSource<UploadStatusResponse>> {
        @Throws(Exception::class)
        override fun apply(reply: UploadStatusResponse): SingleSource<UploadStatusResponse> {
            // Only the log line reads the parsed status; the caller receives the unparsed reply.
            val uploadStatusReply = reply.readUploadStatus()
            Timber.d("getUploadStatusReply " + uploadStatusReply.uploadStatusDebugInfo())
            return Single.just(reply)
        }
    }

    private object LoggerInfoMapper : Function<LoggerInfoCommand, SingleSource<LoggerInfoCommand>> {
        @Throws(Exception::class)
        override fun apply(loggerInfo: LoggerInfoCommand): SingleSource<LoggerInfoCommand> {
            // readLoggerInfo is called once for the event and again for the log line.
            EventBus.getDefault().post(GetLoggerInfoEvent(loggerInfo.readLoggerInfo()))
            Timber.d("GetLoggerInfo " + loggerInfo.readLoggerInfo().jsonLoggerInfo)
            return Single.just(loggerInfo)
        }
    }

    /**
     * Pass-through mapper that reads config only to log its JSON.
     */
    private object ConfigMapper : Function<ConfigResponse, SingleSource<ConfigResponse>> {
        @Throws(Exception::class)
        override fun apply(reply: ConfigResponse): SingleSource<ConfigResponse> {
            val config = reply.config
            Timber.d("getConfigReply " + config.jsonConfig)
            return Single.just(reply)
        }
    }

    private object DeviceStatusMapper : Function<StatusResponse, SingleSource<StatusResponse>> {
        @Throws(Exception::class)
        override fun apply(status: StatusResponse): SingleSource<StatusResponse> {
            // Every status reply is posted, whether or not the device is charging.
            EventBus.getDefault().post(GetStatusEvent(status))

            // Only fire get wearables if not charging.
            if (!status.isCharging) {
                // The posted list is empty; when isCharging is true, no GetWearableEvent is posted
                // at all.
                EventBus.getDefault().post(GetWearableEvent(emptyList()))
            }
            Timber.d("getStatusReply " + status.statusDebugInfo())
            return Single.just(status)
        }
    }

    private object CurrentSessionMapper : Function<SessionDataCommand, SingleSource<SessionDataCommand>> {
        @Throws(Exception::class)
        override fun apply(currentSession: SessionDataCommand): SingleSource<SessionDataCommand> {
            EventBus.getDefault().post(GetCurrentSessionEvent(currentSession))
            Timber.i("getCurrentSession data " + currentSession.currentSessionDebugInfo())
            return Single.just(currentSession)
        }
    }

    private object SessionListMapper : Function<SessionsResponse, SingleSource<List<SessionsResponse.SessionInfo>>> {
        @Throws(Exception::class)
        override fun apply(result: SessionsResponse): SingleSource<List<SessionsResponse.SessionInfo>> {
            // The caller gets only the sessions field of the parsed reply.
            val sessionList = result.readSessions()
            return Single.just(sessionList.sessions)
        }
    }

    //*********************************** WIFI STATUS STUFF *************************************************

    private fun observeWifiStatus(observableOriginalCommand: Single<*>): Single<WifiStatusReply> {
        // A new counter is made for each connectWifi call and shared by both predicates, so
        // polling state never leaks between calls.
        val counter = AtomicInteger(0)
        return observableOriginalCommand.flatMap(WifiStatusPoller(counter))
    }

    // Polls the wifi status until it is connected or the maximum number of checks is reached
    private inner class WifiStatusPoller(private val counter: AtomicInteger) : Function<Any, SingleSource<WifiStatusReply>> {
        @Throws(Exception::class)
        override fun apply(t: Any): SingleSource<WifiStatusReply> {
            Timber.d("observeWifiStatus reply received...start timer")
            val getWifiStatusDelay: Long = 2500
            val maxChecks = 8

            Timber.d("observeWifiStatus getWifiStatusDelay " + getWifiStatusDelay + " - MAX_CHECKS " + maxChecks)
            // Each poll resubscribes to getWiFiStatus 2500 ms after the last reply. For each
            // reply, takeUntil's predicate runs first and increments the counter, so filter then
            // sees the new count. If the device connects on the third poll, counts 1 and 2 are not
            // done and count 3 is, so that reply passes and ends the stream. If it never connects,
            // the eighth reply passes anyway after about 17.5 s of waiting. A failed status
            // request fails the whole Single.
            return getWiFiStatus()
                    .repeatWhen(RetryDelayFunction)
                    .takeUntil(WifiStatusCheckPredicate())
                    .filter(WifiStatusPredicate())
                    .firstOrError()
        }

        /**
         * Increments before reading, so the first reply is checked with count 1.
         */
        private inner class WifiStatusCheckPredicate : Predicate<WifiStatusReply> {
            @Throws(Exception::class)
            override fun test(getWifiStatusReply: WifiStatusReply): Boolean {
                counter.getAndIncrement()
                return isWifiStatusDone(getWifiStatusReply, counter.get())
            }
        }

        /**
         * Reads without incrementing, reusing the count set by WifiStatusCheckPredicate for the
         * same reply.
         */
        private inner class WifiStatusPredicate : Predicate<WifiStatusReply> {
            @Throws(Exception::class)
            override fun test(getWifiStatusReply: WifiStatusReply): Boolean {
                return isWifiStatusDone(getWifiStatusReply, counter.get())
            }
        }
    }

    /**
     * repeatWhen feeds this one item per completed subscription. Delaying each one by 2500 ms on
     * the default computation scheduler spaces the status requests.
     */
    private object RetryDelayFunction : Function<Flowable<Any?>, Publisher<*>> {
        @Throws(Exception::class)
        override fun apply(flowable: Flowable<Any?>): Publisher<*> {
            return flowable
                    .delay(2500, TimeUnit.MILLISECONDS)
        }
    }

    /**
     * A null wifiConnection counts as not connected.
     */
    private fun isWifiStatusDone(reply: WifiStatusReply, checkCounter: Int): Boolean {
        val wifiConnectionJobIsDone = reply.wifiConnection != null && reply.wifiConnection.isConnected
        Timber.d("observeWifiStatus wifiConnectionJobIsDone is connected? $wifiConnectionJobIsDone")
        Timber.d("observeWifiStatus wifiConnectionJobIsDone checkCounter $checkCounter")
        // True when connected or once the count reaches 8. For example, count 8 and not connected
        // returns true, so polling stops and that reply is returned.
        return if (checkCounter < 8 && !wifiConnectionJobIsDone) {
            false
        } else true
    }
}
