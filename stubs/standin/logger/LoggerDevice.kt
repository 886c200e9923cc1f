package standin.logger

import app.ble.cmd.keepalive.KeepAliveCommand
import app.ble.cmd.keepalive.KeepAliveRequest
import app.ble.command.streaming.StreamDataCommand
import app.ble.command.streaming.StreamStartCommand
import app.ble.command.wearables.WearablesQuery
import app.ble.command.wifiscan.WifiScanQuery
import app.ble.command.wifiscan.WifiScanReply
import app.ble.command.wifistatus.WifiStatusQuery
import app.ble.command.wifistatus.WifiStatusReply
import app.ble.command3.CommandPacket
import app.config.AppConfig
import app.device.errorcodes.ErrorCode
import app.device.errorcodes.ModeCode
import app.organization.model.OrganizationUserGroupList
import app.packet.PacketHolder
import app.protocol.CommandCode
import app.protocol.bloodpressure.BloodPressureCommand
import app.protocol.bloodpressure.BloodPressureData
import app.protocol.config.SetConfig
import app.protocol.config.SetConfigResponse
import app.protocol.userinfo.UserInfo
import app.protocol.userinfo.UserInfoAction
import app.protocol.wificonnect.WifiConnect
import app.protocol.wifidisconnect.WifiDisconnect
import app.protocol.wifidisconnect.WifiDisconnectResponse
import app.request.SerialBlePacketManager
import app.request.callbacks.MessageListener
import app.scenarios.StartScenariosByIdsRequest
import app.scenarios.StartScenariosRequest
import app.schedule.ScheduleCommand
import app.schedule.ScheduleCommand.ScheduleOperation
import app.schedule.ScheduleEntry
import app.serial.AddressedDataUnit
import app.session.LoggerSession
import app.session.model.ScenarioInfo
import app.session.model.SessionInfo
import app.sessions.GetSessionsRequest
import app.status.GetStatusRequest
import app.status.StatusResponse
import app.upload.UploadEventReader.UploadStatus
import app.upload.UploadEventReader.UploadTrigger
import app.uploads.GetUploadStatusRequest
import app.uploads.UploadStatusResponse
import com.bratetra.lifeblelib.util.Action
import com.bratetra.lifeblelib.util.LoggerInfo
import com.bratetra.lifeblelib.util.LoggerStatus
import com.bratetra.lifeblelib.util.Uuid
import com.fasterxml.jackson.databind.ObjectMapper
import commands.config.ConfigResponse
import commands.config.GetConfigCommand
import commands.connectivity.ConnectivityStatus
import commands.connectivity.ConnectivityStatusCommand
import commands.wifiscan.WifiScanCommand
import logger.LoggerInfoCommand
import logger.LoggerStatusCommand
import org.json.JSONArray
import org.json.JSONObject
import session.CurrentSessionCommand
import session.SessionDataCommand
import java.nio.ByteBuffer
import java.time.Instant
import java.util.UUID

/**
 * Stand-in for the wearable data logger (a device these machines lack). Over its [radio] it
 * answers each request of the app through the project's own device side, a SerialBlePacketManager
 * in the SERVER role, from the state it holds: what is set reads back, a Wi-Fi connect with the
 * network's password joins it (a wrong one is refused with GA/FORBIDDEN), scenarios started make a
 * running session. It can also push upload, scenario and state events.
 */
class LoggerDevice(val radio: LoggerRadio) {

    /** A recorded session, as the logger lists it. */
    class Recording(val session: UUID, val user: UUID, val wearables: List<UUID>, val files: Int, val uploaded: Int,
                    val start: String, val stop: String)

    /** A mobile connection: network type and data activity as TelephonyManager's codes, signal in bars (0 to 4). */
    class MobileConnection(val networkType: Int, val operator: String, val dataActivity: Int, val ipAddress: String, val signal: Int)

    private val me = SerialBlePacketManager.Role.SERVER.value
    private val manager = SerialBlePacketManager(radio.input, radio.output, SerialBlePacketManager.Role.SERVER)

    val info = LoggerInfo().apply {
        applicationVersion = "3.16.0"
        schedulerVersion = "1.2.0"
        bspVersion = "2.1.0"
        manifestVersion = "1.0.0"
        deviceType = "LOGGER"
        ref = radio.name
        sn = radio.name
    }
    var status: LoggerStatus = LoggerStatus.STANDBY
    var battery = StatusResponse.BatteryLevels(90, 80, 0)
    var storage = StatusResponse.StorageInfo(75, 32L shl 30)
    var charging = false
    var uploadTrigger = UploadTrigger.NONE
    var config: AppConfig = AppConfig.Builder().build()
    /** The networks in reach, each with the password it takes. */
    val networks = mutableMapOf<String, String>()
    var wifi: WifiStatusReply.WifiConnection? = null
    var mobile: MobileConnection? = null
    var user: UUID = UUID.randomUUID()
    var session: LoggerSession? = null
    val recordings = mutableListOf<Recording>()
    /** Wearables as the logger reports them: {"wearables": [{device_UUID, garment_type, sensor[{position, model, type}]}]}. */
    var wearables = JSONArray()
    var schedule: Pair<Long, UUID>? = null
    var users = OrganizationUserGroupList(emptyList())
    var upload: UploadStatusResponse.UploadStatus? = null
    var bloodPressure = mutableListOf<String>()
    /** How many keep-alives the app sent. */
    var keepAlives = 0

    init {
        answer(GetStatusRequest::class.java) {
            // The logger uploads in low-power mode: the flag says an upload runs.
            StatusResponse(status, battery, storage, charging, upload != null, uploadTrigger,
                    storage.availablePercent == 0, me)
        }
        answer(LoggerStatusCommand::class.java) { LoggerInfoCommand(me, info) }
        answer(GetConfigCommand::class.java) { ConfigResponse(me, config) }
        answer(SetConfig::class.java) {
            config = AppConfig.fromJson(payload(it).text())
            SetConfigResponse(me)
        }
        answer(CurrentSessionCommand::class.java) { SessionDataCommand(session ?: LoggerSession.Builder(LoggerSession.Trigger.UNKNOWN).build(), me) }
        answer(GetSessionsRequest::class.java) { sessions() }
        answer(ConnectivityStatusCommand::class.java) { connectivity() }
        answer(WearablesQuery::class.java) { packet(CommandCode.CC_GET_WEARABLES, JSONObject().put("wearables", wearables).toString().toByteArray()) }
        answer(ScheduleCommand::class.java) { schedule(payload(it)) }
        answer(UserInfoAction::class.java) { usersInfo(payload(it)) }
        answer(WifiScanCommand::class.java) { packet(CommandCode.CC_WIFI_SCAN, ByteArray(0)) }
        answer(WifiScanQuery::class.java) {
            val list = WifiScanReply.WifiNetworkList()
            networks.keys.forEach { ssid -> list.addNetwork(WifiScanReply.WifiNetwork(ssid, "WPA2", (-50).toByte(), false, ssid == wifi?.ssid)) }
            WifiScanReply(list, me)
        }
        answer(WifiConnect::class.java) { connectWifi(payload(it)) }
        answer(WifiStatusQuery::class.java) {
            wifi?.let { WifiStatusReply(WifiStatusReply.WifiMode.WIFI, it, null, me) }
                    ?: WifiStatusReply(WifiStatusReply.WifiMode.OFF, null, null, me)
        }
        answer(WifiDisconnect::class.java) {
            wifi = null
            WifiDisconnectResponse(me)
        }
        answer(StreamDataCommand::class.java) {
            val scenario = UUID.fromString(JSONObject(payload(it).text()).getString("scenario"))
            run(listOf(scenario))
            StreamStartCommand(me)
        }
        answer(StartScenariosByIdsRequest::class.java) {
            val ids = payload(it)
            run(List(ids.int) { ids.uuid() })
            StartScenariosRequest(me)
        }
        answer(KeepAliveCommand::class.java) {
            val scenario = UUID.fromString(JSONObject(payload(it).text()).getString("uuid"))
            keepAlives++
            if (session?.scenarios?.any { s -> s.scenarioUUID == scenario } == true) KeepAliveRequest(me)
            else refusal(CommandCode.CC_KEEP_ALIVE_STREAMING, ErrorCode.SCENARIO_NOT_RUNNING)
        }
        answer(BloodPressureData::class.java) {
            bloodPressure.add(payload(it).text())
            BloodPressureCommand(me)
        }
        answer(GetUploadStatusRequest::class.java) {
            upload?.let { UploadStatusResponse(it, me) } ?: refusal(CommandCode.CC_GET_UPLOAD_STATUS, ErrorCode.UPLOAD_NOT_RUNNING)
        }
    }

    /** Pushes an upload event; a started upload is what the upload status then reports. */
    fun pushUpload(uploadStatus: UploadStatus, trigger: UploadTrigger) {
        // The app reads the reply's fields as: file count = current file number, files uploaded =
        // estimated seconds, files failed = speed (KiB/s), files pending = progress %, files skipped
        // = files done, session count = files of the session.
        val next = recordings.firstOrNull { it.uploaded < it.files }
        upload = if (uploadStatus != UploadStatus.START) null else UploadStatusResponse.UploadStatus().apply {
            val files = next?.files ?: 0
            val done = next?.uploaded ?: 0
            setSessionUuid(next?.session ?: UUID(0, 0))
            setSessionCount(files)
            setFilesSkipped(done)
            setFileCount(minOf(done + 1, files))
            setTotalBytes(files * FILE_BYTES)
            setUploadedBytes(done * FILE_BYTES)
            setFilesFailed(SPEED_KIB)
            setFilesUploaded(((totalBytes - uploadedBytes) / 1024 / SPEED_KIB).toInt())
            setFilesPending(if (files == 0) 100 else 100 * done / files)
        }
        manager.sendReply(packet(CommandCode.CC_UPLOAD_EVENT, byteArrayOf(uploadStatus.toByte(), trigger.toByte())))
    }

    fun pushScenario(scenario: ScenarioInfo) {
        val json = ObjectMapper().writeValueAsBytes(scenario)
        manager.sendReply(packet(CommandCode.CC_SCENARIO_EVENT, ByteBuffer.allocate(4 + json.size).putInt(json.size).put(json).array()))
    }

    /** Pushes the logger's state, with the running session when it runs. */
    fun pushState() {
        val json = session?.takeIf { status == LoggerStatus.RUNNING }?.toJsonString()?.toByteArray()
        val state = ByteBuffer.allocate(1 + (json?.let { 4 + it.size } ?: 0)).put(status.toByte())
        json?.let { state.putInt(it.size).put(it) }
        manager.sendReply(packet(CommandCode.CC_STATE_EVENT, state.array()))
    }

    private fun <T : PacketHolder> answer(type: Class<T>, reply: (T) -> PacketHolder) {
        manager.routeIncomingRequest(type, MessageListener { request ->
            @Suppress("UNCHECKED_CAST")
            manager.sendReply(reply(request as T))
        })
    }

    /** Starts scenarios: they join the running session (its exam stays), or make a new one. */
    private fun run(scenarios: List<UUID>) {
        status = LoggerStatus.RUNNING
        val running = session?.takeIf { it.scenarios != null }
        session = LoggerSession.Builder(running?.trigger ?: LoggerSession.Trigger.BLE_REQUEST).run {
            setSessionMeta(running?.sessionMeta ?: SessionInfo(UUID.randomUUID(), user, Instant.now().toString()))
            running?.exam?.let { setExam(it) }
            running?.experience?.let { setExperience(it) }
            val started = running?.scenarios.orEmpty().map { it.scenarioUUID }
            setScenarios(running?.scenarios.orEmpty() + scenarios.filter { it !in started }.map { ScenarioInfo(it, ScenarioInfo.Type.STREAM_CLOUD) })
            build()
        }
    }

    private fun connectWifi(request: ByteBuffer): PacketHolder {
        val ssid = request.text()
        val password = if (request.hasRemaining()) request.text() else null
        return when (networks[ssid]) {
            null -> refusal(CommandCode.CC_WIFI_CONNECT, ErrorCode.INVALID_VALUE)
            password -> {
                wifi = WifiStatusReply.WifiConnection(ssid, "192.168.1.${40 + networks.keys.indexOf(ssid)}", 4).apply { isConnected = true }
                packet(CommandCode.CC_WIFI_CONNECT, ByteArray(0))
            }
            else -> refusal(CommandCode.CC_WIFI_CONNECT, if (password == null) ErrorCode.WIFI_PSW_MISSING else ErrorCode.FORBIDDEN)
        }
    }

    private fun connectivity(): ConnectivityStatus {
        // The status block is the mobile connection as the app reads it: enabled = modem present,
        // secure = LTE module active, leaseTime = signal, port = network type, host = operator,
        // timeout = data activity, gateway = IP address.
        val status = ConnectivityStatus.StatusInfo().apply {
            val m = mobile ?: return@apply
            isEnabled = true
            isSecure = true
            leaseTime = m.signal
            port = m.networkType
            host = m.operator
            timeout = m.dataActivity
            gateway = m.ipAddress
        }
        val joined = wifi ?: return ConnectivityStatus(ConnectivityStatus.WifiMode.OFF, null, null, status, me)
        val wifiConfig = ConnectivityStatus.WifiConfig(joined.ssid, joined.password, joined.security).apply { isEnabled = true }
        return ConnectivityStatus(ConnectivityStatus.WifiMode.WIFI, wifiConfig, null, status, me)
    }

    private fun sessions(): PacketHolder {
        val out = java.io.ByteArrayOutputStream()
        val data = java.io.DataOutputStream(out)
        data.writeInt(recordings.size)
        recordings.forEach { r ->
            data.write(Uuid.toBytes(r.session))
            data.write(Uuid.toBytes(r.user))
            data.writeInt(r.wearables.size)
            r.wearables.forEach { data.write(Uuid.toBytes(it)) }
            data.writeInt(r.files)
            data.writeInt(r.uploaded)
            data.writeInt(storage.availablePercent)
            listOf(r.start, r.stop).forEach { date -> date.toByteArray().let { data.writeInt(it.size); data.write(it) } }
        }
        return packet(CommandCode.CC_GET_SESSIONS, out.toByteArray())
    }

    private fun schedule(request: ByteBuffer): PacketHolder {
        when (ScheduleOperation.fromByte(request.get())) {
            ScheduleOperation.SET, ScheduleOperation.EDIT -> schedule = request.long to request.uuid()
            ScheduleOperation.DELETE -> schedule = null
            else -> {}
        }
        val (time, exam) = schedule ?: return refusal(CommandCode.CC_SCHEDULE, ErrorCode.NULL_VALUE)
        return ScheduleEntry.create(time, exam, me)
    }

    private fun usersInfo(request: ByteBuffer): PacketHolder {
        when (Action.fromByte(request.get())) {
            Action.SET -> users = ObjectMapper().readValue(request.text(), OrganizationUserGroupList::class.java)
            Action.CLEAR -> users = OrganizationUserGroupList(emptyList())
            else -> {}
        }
        return UserInfo.create(users, me)
    }

    private fun refusal(code: CommandCode, error: ErrorCode): PacketHolder {
        val errors = ByteBuffer.allocate(4 + 8).putInt(1).putLong((ModeCode.GA.toInt().toLong() shl 32) or error.toInt().toLong())
        return packet(code, errors.array(), reply = true)
    }

    private fun packet(code: CommandCode, payload: ByteArray, reply: Boolean = false): PacketHolder {
        val unit = CommandPacket(me, 1 + payload.size)
        unit.buffer.put(code.toByte(reply)).put(payload)
        return object : PacketHolder(unit as AddressedDataUnit) {}
    }

    private fun payload(request: PacketHolder) = (request.packet as CommandPacket).payload

    /** A length-prefixed string. */
    private fun ByteBuffer.text() = String(ByteArray(int).also { get(it) })

    private fun ByteBuffer.uuid() = ByteArray(16).also { get(it) }.let { Uuid.fromBytes(it) }

    private companion object {
        /** Every recorded file is this big, and uploads run at this speed. */
        const val FILE_BYTES = 8L shl 20
        const val SPEED_KIB = 512
    }
}
