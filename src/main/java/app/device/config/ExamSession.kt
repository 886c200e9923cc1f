/*
 * Assembles a simulated device's state for one session and turns it into the replies a device
 * would send. Builder collects options with defaults. build then creates the ExamSession and fills
 * a DeviceStatus, after which a running exam preset and then a scenario source may overwrite parts
 * of that status. After build, createConnection, buildRequest and buildStatus read the shared
 * deviceStatus, wifiConfig, state and mobileConnection to produce a connectivity reply, a session
 * data command and a status reply. buildRequest needs session, user, start date and experience
 * values, and build sets all of these only when a running exam preset was given.
 */
package app.device.config

import app.ble.command.wifistatus.WifiStatusReply
import app.config.AppConfig
import app.session.LoggerSession
import app.session.model.ScenarioInfo
import app.session.model.SessionInfo
import app.sessions.SessionsResponse
import app.status.StatusResponse
import app.upload.UploadEventReader.UploadTrigger
import commands.connectivity.ConnectivityStatus
import com.bratetra.android.ble.entity.LifeBluetoothDevice
import com.bratetra.lifeblelib.util.GpsStatus
import com.bratetra.lifeblelib.util.LoggerStatus
import session.SessionDataCommand
import java.util.Date
import java.util.UUID
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

/**
 * Holds one device's state for a test session. Every lateinit field must be assigned before it is
 * read, as build does, or UninitializedPropertyAccessException is thrown.
 */
class ExamSession constructor() {

    lateinit var config: AppConfig
    lateinit var deviceStatus: DeviceStatus
    lateinit var device: LifeBluetoothDevice
    lateinit var sessions: List<SessionsResponse.SessionInfo>
    var scheduleConfig: ScheduleConfig? = null
    /**
     * Copied from the builder's timeout, so it stays null unless setTimeout was called.
     */
    var limit : Int? = null
    lateinit var mobileConnection: ConnectivityStatus.StatusInfo

    /**
     * build assigns the builder's own instance after marking it connected, so builder and exam
     * share one object. It is null after clearWifi.
     */
    var wifiConfig: WifiStatusReply.WifiConnection? = null
    /**
     * build never changes this, so createConnection reports OFF unless a caller sets state
     * afterwards.
     */
    var state: WifiStatusReply.WifiMode = WifiStatusReply.WifiMode.OFF
    var isStarted: Boolean = false

    init {
        val gpsStatus = GpsStatus.Status.FIX
    }

    /**
     * As a data class, builders compare and copy() over all options. address defaults to a fresh
     * random UUID string per builder, so two default builders still differ.
     */
    data class Builder(
            var scheduleConfig: ScheduleConfig? = null,
            var runningExamConfig: RunningExamConfig? = null,
            private var examScenarioSource: ExamScenarioSource? = null,
            private var userMode : Boolean = false,
            var acquisitionStatus : LoggerStatus = LoggerStatus.STANDBY,
            private var sampleCount : Int = 100,
            private var retryCount : Int = 100,
            private val capacity : Long = 5000000,
            var canStream : Boolean = true,
            private var isOffline : Boolean = false,
            private var isSilent: Boolean = false,
            private var isResumed : Boolean = false,
            var timeout : Int? = null,
            var deviceName : String = "MOCK DEVICE",
            private val address : String = UUID.randomUUID().toString(),
            private var userUUID : UUID = BleUuids.serviceUuid8,
            private var sessions : List<SessionsResponse.SessionInfo> = emptyList(),
            private var mobileConnection : ConnectivityStatus.StatusInfo = ConnectivityStatus.StatusInfo(),
            private var uploadTrigger: UploadTrigger = UploadTrigger.NONE,
            private var wifiConfig: WifiStatusReply.WifiConnection? = WifiStatusReply.WifiConnection("MOCK","1.1.1.1",0x04),
            private var config: AppConfig = AppConfig.Builder().build()
    ) {
        fun setCanStream(canStream: Boolean) = apply {
            this.canStream = canStream
        }

        /**
         * Also switches uploadTrigger to USER, even when called with false. build passes userMode
         * as isUploading and the trigger as uploadReason.
         */
        fun setUserMode(configuredByUser : Boolean) = apply {
            this.userMode = configuredByUser
            this.uploadTrigger = UploadTrigger.USER
        }

        /**
         * With wifiConfig null, build skips the connected flag, and the WIFI branch of
         * createConnection falls back to an empty ConnectivityStatus.WifiConfig().
         */
        fun clearWifi() = apply {
            this.wifiConfig = null
        }
        fun setAcquisitionStatus(acquisitionStatus : LoggerStatus) = apply {
            this.acquisitionStatus = acquisitionStatus
        }

        fun setRetryCount(count : Int) = apply { this.retryCount = count }
        fun setSampleCount(count : Int) = apply { this.sampleCount = count }
        fun setTimeout(timeout : Int) = apply {
            this.timeout = timeout
        }
        fun setDeviceName(deviceName : String) = apply {
            this.deviceName = deviceName
        }
        fun setOffline( isOffline: Boolean) = apply {
            this.isOffline = isOffline
        }
        fun setRunningExamConfig(runningExamConfig : RunningExamConfig) = apply {
            this.runningExamConfig = runningExamConfig
        }
        fun setScheduleConfig(config : ScheduleConfig?) = apply {
            this.scheduleConfig = config
        }
        /**
         * The range 0..count is inclusive, so createSessions(3) makes 4 sessions with random ids,
         * and a negative count makes none.
         */
        fun createSessions(count: Int) = apply {
            sessions = (0..count).map {
                SessionsResponse.SessionInfo(
                    UUID.randomUUID(), UUID.randomUUID(),
                    listOf(UUID.randomUUID()).toTypedArray(), 1000, 0, 0, Date().toString(), Date().toString()
                )
            }

        }

        fun setPaused(flag : Boolean) = apply {
            this.isSilent = flag
        }

        /**
         * Later steps overwrite earlier ones. A running exam preset forces RUNNING even if
         * setAcquisitionStatus chose otherwise. A scenario source then replaces the preset's
         * scenarios and sets examUUID to null.
         */
        fun build(): ExamSession {
            val exam = ExamSession()
            exam.device = LifeBluetoothDevice(address, deviceName)
            // availableMemory is fed from retryCount (default 100), and primaryBatteryLevel is fixed
            // at 100.
            exam.deviceStatus = DeviceStatus(acquisitionStatus,sampleCount,primaryBatteryLevel =100,availableMemory = retryCount,capacity = capacity, garmentConnected = canStream,isUploading = userMode, uploadReason = uploadTrigger, isStreaming = isResumed, userUUID = userUUID)
            exam.setSilent(isSilent)
            // This mutates the builder's object, so the connected flag persists if build is called
            // again.
            wifiConfig?.let {
                it.isConnected = true
            }
            exam.wifiConfig = wifiConfig
            exam.sessions = sessions
            exam.config = config
            exam.scheduleConfig = scheduleConfig
            exam.isStarted = isOffline
            // The start is today's date at 02:00:00.000 local time, and isStreaming here replaces
            // the value taken from the builder's isResumed.
            runningExamConfig?.let { config ->
                exam.deviceStatus.acquisitionStatus = LoggerStatus.RUNNING
                exam.deviceStatus.examDateStart = DateTime().withTime(2,0,0,0)
                exam.deviceStatus.sessionUUID = UUID.randomUUID()
                exam.deviceStatus.userUUID = BleUuids.serviceUuid8
                exam.deviceStatus.run {
                    examUUID = config.uuid
                    scenariosUUID = config.runningScenarios.toList()
                    experienceUUID = BleUuids.serviceUuid7
                    isStreaming = config.isStreaming
                }
            }
            // The run block ends in an assignment and returns Unit, so the elvis branch runs only
            // when no scenario source is set.
            examScenarioSource?.run {
                exam.deviceStatus.apply {
                    acquisitionStatus = LoggerStatus.RUNNING
                    examDateStart = DateTime().withTime(2,0,0,0)
                    sessionUUID = UUID.randomUUID()
                    userUUID = BleUuids.serviceUuid8
                    examUUID = null
                }
                exam.deviceStatus.scenariosUUID = scenarios
            }?: run {
                // A SCHEDULED status can only occur without a preset, since a preset forces
                // RUNNING. In that case userUUID is pinned to serviceUuid8.
                if(exam.deviceStatus.acquisitionStatus == LoggerStatus.SCHEDULED) {
                    exam.deviceStatus.apply {
                        userUUID = BleUuids.serviceUuid8
                    }
                }
            }
            exam.limit = timeout
            exam.mobileConnection = mobileConnection
            return exam
        }
    }

    /**
     * Maps the current state to a connectivity reply. The OFF and WIFI replies carry
     * mobileConnection, and in WIFI mode ssid, password and security come from wifiConfig.
     */
    fun createConnection(): ConnectivityStatus {
        return when (state) {
            WifiStatusReply.WifiMode.OFF ->   ConnectivityStatus(ConnectivityStatus.WifiMode.OFF, null, null, mobileConnection, 0)
            WifiStatusReply.WifiMode.WIFI -> ConnectivityStatus(
                    ConnectivityStatus.WifiMode.WIFI,
                    wifiConfig?.run { ConnectivityStatus.WifiConfig(ssid, password, security) } ?: ConnectivityStatus.WifiConfig(),
                    null,
                    mobileConnection,
                    0
            )
            WifiStatusReply.WifiMode.AP -> TODO("NOT SUPPORTED")
        }
    }

    fun buildRequest(): SessionDataCommand {
        val session = LoggerSession.Builder(LoggerSession.Trigger.BLE_REQUEST).run {
            // These two scenarios get fresh random UUIDs on each call and are not taken from
            // deviceStatus.scenariosUUID.
            val scenarios = listOf(ScenarioInfo(UUID.randomUUID(), ScenarioInfo.Type.PERSISTENCE),
                    ScenarioInfo(UUID.randomUUID(), ScenarioInfo.Type.STREAM_CLOUD))
            // Each !! throws NullPointerException if its value was never set. The start date is
            // written in Joda's ISO date-time form with milliseconds and offset.
            setSessionMeta(SessionInfo(deviceStatus.sessionUUID!!,deviceStatus.userUUID!!,deviceStatus.examDateStart!!.toString(ISODateTimeFormat.dateTime())))
            setExperience(deviceStatus.experienceUUID!!) //experience UUID
            setScenarios(scenarios)
            // examUUID is passed as-is and may be null, for example after build with a scenario
            // source.
            setExam(deviceStatus.examUUID)
            build()
        }
        return SessionDataCommand(session, 0)
    }

    fun buildStatus(): StatusResponse {
        // The third battery level is fixed at 0, and primaryBatteryLevel is the 100 that build
        // sets.
        val batteryLevels = deviceStatus.run {
            StatusResponse.BatteryLevels(systemBatteryLevel,primaryBatteryLevel,0)
        }
        val storageInfo = deviceStatus.run { StatusResponse.StorageInfo(availableMemory,capacity) }
        return deviceStatus.run {
            StatusResponse(acquisitionStatus,batteryLevels,storageInfo,garmentConnected,isUploading,uploadReason,isStreaming,0)
        }
    }

    fun setSilent(silent: Boolean) {
    }



}
