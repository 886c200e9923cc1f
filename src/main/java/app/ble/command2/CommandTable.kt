/*
 * Builds one instance of each command handler class when constructed, and every constructor
 * receives the same SerialBlePacketManager. Twenty of them are kept as public read-only properties
 * for callers, and the rest are created as locals inside init. The property names follow their own
 * scheme rather than the handler type names: deviceInfoCommand, for example, is a
 * GetWifiStatusSender. Callers should therefore choose a property by its declared type to know
 * which command it sends. Building a CommandTable twice creates a second full set of handlers on
 * the same manager.
 */
package app.ble.command2

import app.ble.command.handler.BloodPressureDataSender
import app.ble.command.handler.CheckManifestSender
import app.ble.command.handler.DeleteFilesSender
import app.ble.command.handler.GetConfigSender
import app.ble.command.handler.GetConnectivityStatusSender
import app.ble.command.handler.GetCurrentSessionSender
import app.ble.command.handler.GetGpsStatusSender
import app.ble.command.handler.GetLoggerInfoSender
import app.ble.command.handler.GetSessionsSender
import app.ble.command.handler.GetStatusSender
import app.ble.command.handler.GetUploadStatusSender
import app.ble.command.handler.GetWearablesHandler
import app.ble.command.handler.GetWifiStatusSender
import app.ble.command.handler.InitHandler
import app.ble.command.handler.KeepAliveStreamingHandler
import app.ble.command.handler.PushManifestHandler
import app.ble.command.handler.ScheduleHandler
import app.ble.command.handler.SetConfigHandler
import app.ble.command.handler.SetDatetimeHandler
import app.ble.command.handler.SetSessionUuidHandler
import app.ble.command.handler.SpeakTtsHandler
import app.ble.command.handler.StartExamHandler
import app.ble.command.handler.StartExperienceSender
import app.ble.command.handler.StartScenariosSender
import app.ble.command.handler.StartStreamingSender
import app.ble.command.handler.StartUploadSender
import app.ble.command.handler.StopExamSender
import app.ble.command.handler.StopExperienceSender
import app.ble.command.handler.StopScenariosSender
import app.ble.command.handler.StopUploadSender
import app.ble.command.handler.SwitchMobileConnectivitySender
import app.ble.command.handler.UserEventSender
import app.ble.command.handler.UsersInfoHandler
import app.ble.command.handler.UsersInfoRequestSender
import app.ble.command.handler.UsersInfoSender
import app.ble.command.handler.WifiConnectSender
import app.ble.command.handler.WifiDisconnectSender
import app.ble.command.handler.WifiScanResultHandler
import app.ble.command.handler.WifiScanSender
import app.ble.command.handler.WifiSwitchHandler
import app.request.SerialBlePacketManager
import timber.log.Timber

/**
 * After construction the table holds no other state and only hands out handler references, which
 * never change because every property is a val.
 */
class CommandTable(blePacketManager: SerialBlePacketManager) {
    val deviceInfoCommand: GetWifiStatusSender
    val statusCommand: GetWearablesHandler
    val batteryCommand: StartStreamingSender
    val logCommand: GetUploadStatusSender
    val versionCommand: KeepAliveStreamingHandler
    val wakeCommand: SetConfigHandler
    val dataCommand: GetConfigSender
    val rssiCommand: WifiScanSender
    val resetCommand: ScheduleHandler
    val sensorCommand: GetCurrentSessionSender
    val firmwareCommand: StartScenariosSender
    val timeCommand: GetConnectivityStatusSender
    val bondCommand: WifiScanResultHandler
    val pairingCommand: WifiConnectSender
    val connectionCommand: GetSessionsSender
    val passcodeCommand: WifiDisconnectSender
    val settingsCommand: UsersInfoRequestSender
    val historyCommand: BloodPressureDataSender
    val heartbeatCommand: GetLoggerInfoSender
    val sleepCommand: GetStatusSender
    /**
     * Each property must be assigned exactly once in this block before construction ends; Kotlin
     * rejects a missing or repeated assignment at compile time.
     */
    init {
        Timber.d("Init CommandTable ")
        // Handlers are constructed in the order written, one after another on the calling thread,
        // each with the same blePacketManager.
        val initHandler = InitHandler(blePacketManager)
        val checkManifestHandler = CheckManifestSender(blePacketManager)
        val pushManifestHandler = PushManifestHandler(blePacketManager)
        connectionCommand = GetSessionsSender(blePacketManager)
        val deleteFilesSender = DeleteFilesSender(blePacketManager)
        val serviceSwitchHandler = WifiSwitchHandler(blePacketManager)
        deviceInfoCommand = GetWifiStatusSender(blePacketManager)
        rssiCommand = WifiScanSender(blePacketManager)
        bondCommand = WifiScanResultHandler(blePacketManager)
        pairingCommand = WifiConnectSender(blePacketManager)
        passcodeCommand = WifiDisconnectSender(blePacketManager)
        val startUploadSender = StartUploadSender(blePacketManager)
        val stopUploadSender = StopUploadSender(blePacketManager)
        val setDatetimeHandler = SetDatetimeHandler(blePacketManager)
        val setSessionUuidHandler = SetSessionUuidHandler(blePacketManager)
        sleepCommand = GetStatusSender(blePacketManager)

        statusCommand = GetWearablesHandler(blePacketManager)
        sensorCommand = GetCurrentSessionSender(blePacketManager)
        val startExperienceSender = StartExperienceSender(blePacketManager)
        val stopScenariosSender = StopScenariosSender(blePacketManager)
        val stopExperienceSender = StopExperienceSender(blePacketManager)
        firmwareCommand = StartScenariosSender(blePacketManager)
        logCommand = GetUploadStatusSender(blePacketManager)
        batteryCommand = StartStreamingSender(blePacketManager)
        versionCommand = KeepAliveStreamingHandler(blePacketManager)
        val speakTtsHandler = SpeakTtsHandler(blePacketManager)
        val userEventHandler = UserEventSender(blePacketManager)
        wakeCommand = SetConfigHandler(blePacketManager)
        dataCommand = GetConfigSender(blePacketManager)
        resetCommand = ScheduleHandler(blePacketManager)
        val startExamHandler = StartExamHandler(blePacketManager)
        val stopExamSender = StopExamSender(blePacketManager)
        heartbeatCommand = GetLoggerInfoSender(blePacketManager)
        val setDeviceTimeHandler = SwitchMobileConnectivitySender(blePacketManager)
        timeCommand = GetConnectivityStatusSender(blePacketManager)
        historyCommand = BloodPressureDataSender(blePacketManager)
        val usersInfoHandler = UsersInfoHandler(blePacketManager)
        settingsCommand = UsersInfoRequestSender(blePacketManager)
        val getGpsStatusSender = UsersInfoSender(blePacketManager)
        val gpsStatusCommand = GetGpsStatusSender(blePacketManager)

    }
}
