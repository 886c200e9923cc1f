/*
 * Declares what a BLE logger client offers. observeEvents emits LifeBluetoothDevice values, and
 * connectToDevice and disconnect open and close the channel. Each Single runs one command and is
 * best read by its reply type; for example, logs yields a ConnectivityStatus. The schedulers are
 * exposed so that work such as StatusLoop's polling can run on ioScheduler.
 */
package app.ble.client

import app.ble.cmd.keepalive.KeepAliveRequest
import app.ble.command.streaming.StreamStartCommand
import app.ble.command.wifiscan.WifiScanReply
import app.ble.command.wifistatus.WifiStatusReply
import app.ble.state.BleStateMachine
import app.config.AppConfig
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
import com.bratetra.android.ble.entity.StartStreamingRequestParams
import com.bratetra.android.ble.entity.WifiEntry
import com.bratetra.lifedataprotolib.Wearable
import commands.config.ConfigResponse
import commands.connectivity.ConnectivityStatus
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import logger.LoggerInfoCommand
import session.SessionDataCommand
import java.util.UUID

/**
 * The logger as the screens see it: scanning, connecting, and one Single per logger command,
 * each sent when subscribed. A few members are the same job under a second name the screens
 * also call; those run through the first.
 */
interface BleClient {

    val deviceFilter: BleStateMachine
    val serialScheduler: Scheduler
    val ioScheduler: Scheduler
    /**
     * An implementation that does not override scheduler gets ioScheduler itself.
     */
    val scheduler: Scheduler
        get() = ioScheduler

    fun observeEvents(): Observable<LifeBluetoothDevice>
    fun reset()
    fun stopScan() = reset()
    /**
     * Both flags default to false, and connect always uses those defaults because it forwards only
     * the address and name.
     */
    fun connectToDevice(deviceAddress: String, deviceName: String, isArtp: Boolean = false, isAutoConnect: Boolean = false)
    fun connect(address: String, name: String) = connectToDevice(address, name)
    fun disconnect()

    val status: Single<StatusResponse>
    val deviceInfo: Single<LoggerInfoCommand>
    /** The upload status. */
    val loggerInfo: Single<UploadStatusResponse>
    val garmentInfo: Single<ConfigResponse>
    val currentSession: Single<SessionDataCommand>
    val dataList: Single<List<SessionsResponse.SessionInfo>>
    val logs: Single<ConnectivityStatus>
    /**
     * Returns the same Single as logs, so both names run one connectivity-status command per
     * subscription.
     */
    fun readConnectivityStatus(): Single<ConnectivityStatus> = logs
    val sensorData: Single<WifiScanReply>
    /**
     * Takes the WifiEntry to join and replies with a WifiStatusReply.
     */
    fun connectWifi(wifiEntry: WifiEntry): Single<WifiStatusReply>
    val deviceSettings: Single<WifiDisconnectResponse>
    val wearables: Single<List<Wearable>>
    val profile: Single<ScheduleEntry>
    fun getFirmwareVersion(): Single<UserInfo>
    /**
     * Takes BloodPressureParams and replies with a BloodPressureCommand; getHistory below takes an
     * AppConfig and replies with a SetConfigResponse.
     */
    fun getConfig(params: BloodPressureParams): Single<BloodPressureCommand>
    fun getHistory(config: AppConfig): Single<SetConfigResponse>
    fun getRecord(params: StartStreamingRequestParams): Single<StreamStartCommand>
    fun getSessionsByIds(scenarioUUIDs: List<UUID>): Single<StartScenariosRequest>
    /**
     * Takes the stream's UUID and replies with a KeepAliveRequest.
     */
    fun keepAliveStreaming(streamingUUID: UUID): Single<KeepAliveRequest>
}
