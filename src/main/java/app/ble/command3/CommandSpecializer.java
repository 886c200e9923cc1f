/*
 * Turns a raw addressed frame into a typed message object, chosen by its command code and by
 * whether the frame is a reply. parse wraps the frame once in a CommandPacket, then walks a fixed
 * list of code checks. Each match builds one class from the wrapped packet, and the reply flag
 * picks between the two classes of a pair. Three event codes are only recognised on frames that
 * are not replies. A frame whose code matches nothing is logged as an error and yields null.
 */
package app.ble.command3;

import app.protocol.response.BoundedIntResponse;
import app.protocol.bloodpressure.BloodPressureCommand;
import app.protocol.bloodpressure.BloodPressureLongResponse;
import app.protocol.manifest.PresenceLongResponse;
import app.protocol.manifest.PresenceResponse;
import app.protocol.filedelete.FileDeleteLongResponse;
import app.protocol.filedelete.FileDeleteResponse;
import commands.generic.CloudStatusRequest;
import commands.generic.CloudStatusResponse;
import commands.config.ConfigRequest;
import commands.config.ConfigResponse;
import commands.connectivity.ConnectivityRequest;
import commands.connectivity.ConnectivityStatus;
import session.SessionCommand;
import session.SessionDataCommand;
import untyped.GetExperiencesCommand;
import untyped.GetExperiencesResponse;
import gps.GpsCommand;
import gps.GpsResponse;
import logger.LoggerCommand;
import logger.LoggerInfoCommand;
import exam.GetScenariosCommand;
import exam.GetScenariosResponse;
import app.sessions.SessionsAck;
import app.sessions.SessionsResponse;
import experience.GetSessionUuidCommand;
import experience.GetSessionUuidResponse;
import app.status.StatusAck;
import app.status.StatusResponse;
import app.uploads.UploadStatusAck;
import app.uploads.UploadStatusResponse;
import app.ble.command.legacy.GetUserUuidReply;
import app.ble.command.legacy.GetUserUuidRequest;
import app.ble.command.wearables.WearablesReply;
import app.ble.command.wearables.WearablesRequest;
import app.ble.command.wifiscan.WifiScanReply;
import app.ble.command.wifiscan.WifiScanRequest;
import app.ble.command.wifistatus.WifiStatusReply;
import app.ble.command.wifistatus.WifiStatusRequest;
import app.ble.cmd.reserved1.GpsSwitchFrame;
import app.ble.cmd.reserved1.GpsSwitchRequest;
import app.ble.cmd.init.InitFrame;
import app.ble.cmd.init.InitRequest;
import app.ble.cmd.keepalive.KeepAliveFrame;
import app.ble.cmd.keepalive.KeepAliveRequest;
import app.ble.cmd.reservedw.PauseSessionFrame;
import app.ble.cmd.reservedw.PauseSessionRequest;
import app.ble.cmd.pushmanifest.PushManifestFrame;
import app.ble.cmd.pushmanifest.PushManifestRequest;
import app.ble.cmd.reservedw0.ResumeSessionFrame;
import app.ble.cmd.reservedw0.ResumeSessionRequest;
import app.schedule.ScheduleBaseCommand;
import app.schedule.ScheduleEntry;
import app.protocol.generic.SetCloudServerLongResponse;
import app.protocol.generic.SetCloudServerResponse;
import app.protocol.misc.SetCloudUserLongResponse;
import app.protocol.misc.SetCloudUserResponse;
import app.protocol.config.ConfigLongResponse;
import app.protocol.config.SetConfigResponse;
import commands.datetime.DateTimeRequest;
import commands.datetime.DateTimeResponse;
import commands.session.SessionRequest;
import commands.session.SessionResponse;
import basic.SetUploadServerCommand;
import basic.SetUploadServerResponse;
import legacySession.SetUserUuidCommand;
import legacySession.SetUserUuidResponse;
import syvaNix.SetWebsocketServerFrame;
import syvaNix.SetWebsocketServerResponse;
import gpsAlt.SetWifiApCommand;
import gpsAlt.SetWifiApResponse;
import tts.TtsCommand;
import tts.TtsResponse;
import belbeVik.StartExamFrame;
import belbeVik.StartExamResponse;
import fenlaLix.StartExperienceFrame;
import fenlaLix.StartExperienceResponse;
import app.sessions.alt.StartMedicalAck;
import app.sessions.alt.StartMedicalResponse;
import app.scenarios.ScenarioAck;
import app.scenarios.StartScenariosRequest;
import app.ble.command.streaming.StreamCommand;
import app.ble.command.streaming.StreamStartCommand;
import app.ble.command.basic.StartStreamingCloudReply;
import app.ble.command.basic.StartStreamingCloudRequest;
import app.ble.command.misc.StartStreamingWifiReply;
import app.ble.command.misc.StartStreamingWifiRequest;
import app.ble.command.upload.UploadReply;
import app.ble.command.upload.UploadRequest;
import app.ble.cmd.stopexam.StopExamFrame;
import app.ble.cmd.stopexam.StopExamRequest;
import app.ble.cmd.stopexperience.StopExperienceFrame;
import app.ble.cmd.stopexperience.StopExperienceRequest;
import app.ble.cmd.stopscenarios.StopScenariosFrame;
import app.ble.cmd.stopscenarios.StopScenariosRequest;
import app.ble.cmd.keepalivealt.StopStreamingCloudFrame;
import app.ble.cmd.keepalivealt.StopStreamingCloudRequest;
import app.ble.cmd.reservedy.StopStreamingWifiFrame;
import app.ble.cmd.reservedy.StopStreamingWifiRequest;
import app.ble.cmd.stopupload.StopUploadFrame;
import app.ble.cmd.stopupload.StopUploadRequest;
import app.ble.cmd.switchconnectivity.SwitchConnectivityFrame;
import app.ble.cmd.switchconnectivity.SwitchConnectivityRequest;
import app.useractivity.UserEventBaseCommand;
import app.useractivity.UserEventPayload;
import app.protocol.userinfo.UserInfo;
import app.protocol.userinfo.UserInfoLongResponse;
import app.protocol.wificonnect.WifiConnectLongResponse;
import app.protocol.wificonnect.WifiConnectResponse;
import app.protocol.wifidisconnect.WifiDisconnectLongResponse;
import app.protocol.wifidisconnect.WifiDisconnectResponse;
import commands.wifiscan.WifiScanResponse;
import commands.wifiswitch.WifiSwitchRequest;
import commands.wifiswitch.WifiSwitchResponse;
import app.scenario.ScenarioEventReader;
import app.state.StateEventReader;
import app.upload.UploadEventReader;
import app.serial.AddressedDataUnit;
import app.serial.PacketParser;
import app.packet.PacketHolder;
import app.stats.HexFormat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static app.protocol.CommandCode.*;

/**
 * Adds no fields of its own beyond the static logger, so each parse call depends only on the frame
 * passed in.
 */
public class CommandSpecializer extends PacketParser {
    /**
     * Shared by all instances; parse writes one info line per frame and one error line per
     * unmatched code.
     */
    private static final Logger log = LoggerFactory.getLogger(CommandSpecializer.class);
    /**
     * Overrides the base parser hook. frame must not be null, because the CommandPacket
     * constructor reads its address first. The returned holder is the BoundedIntResponse built
     * below, which compiles only because that type is a PacketHolder; it is null when no check
     * matched.
     */
    @Override
    public PacketHolder parse(AddressedDataUnit frame) {
        // Built once and handed to whichever constructor matches, so the reply test and the
        // specialized class both see the same wrapped address and data.
        CommandPacket p = new CommandPacket(frame);
        // Read from the original frame; each check below compares it with a constant's
        // toByte(false) value using ==, so both sides are plain bytes.
        byte commandCode = frame.getCommandCode();
        // Stays null until a check matches; the declared type means every class constructed below
        // must extend or implement BoundedIntResponse.
        BoundedIntResponse specializedPacket = null;
        // The byte is logged as a signed decimal, so a code of 0xF0 shows here as -16.
        log.info("specialize commandCode : {}",commandCode);

        // The upload, scenario and state event codes are accepted only when the frame is not a
        // reply; a reply carrying one of them reaches no class and ends at the null check below.
        if(commandCode == CC_UPLOAD_EVENT.toByte(false) && !p.isReply())
            specializedPacket = new UploadEventReader(p);
        if(commandCode == CC_SCENARIO_EVENT.toByte(false) && !p.isReply())
            specializedPacket = new ScenarioEventReader(p);
        if(commandCode == CC_STATE_EVENT.toByte(false) && !p.isReply())
            specializedPacket = new StateEventReader(p);
        // From here on each code maps to a pair: a reply frame builds the first class and any
        // other frame the second. The conditional operator evaluates only the chosen operand, so
        // just one constructor runs per matched code.
        if(commandCode == CC_INIT.toByte(false)) {
            specializedPacket = p.isReply() ? new InitFrame(p) : new InitRequest(p);
        }
        // The checks are separate ifs, not an else chain. Every frame is tested against all of
        // them, and if two constants ever produced the same byte, the later assignment would
        // replace the earlier object.
        if(commandCode == CC_GET_CONFIG.toByte(false))
            specializedPacket = p.isReply() ? new ConfigRequest(p) : new ConfigResponse(p);
        if(commandCode == CC_SET_CONFIG.toByte(false))
            specializedPacket = p.isReply() ? new ConfigLongResponse(p) : new SetConfigResponse(p);
        // Experience, medical and date-time codes each receive the same unmodified packet p,
        // whichever class of the pair is chosen.
        if(commandCode == CC_STOP_EXPERIENCE.toByte(false))
            specializedPacket = p.isReply() ? new StopExperienceFrame(p) : new StopExperienceRequest(p);
        if(commandCode == CC_START_EXPERIENCE.toByte(false))
            specializedPacket = p.isReply() ? new StartExperienceFrame(p) : new StartExperienceResponse(p);
        if(commandCode == CC_START_MEDICAL.toByte(false))
            specializedPacket = p.isReply() ? new StartMedicalAck(p) : new StartMedicalResponse(p);
        if(commandCode == CC_SET_DATETIME.toByte(false))
            specializedPacket = p.isReply() ? new DateTimeRequest(p) : new DateTimeResponse(p);
        if(commandCode == CC_GET_STATUS.toByte(false))
            specializedPacket = p.isReply() ? new StatusAck(p) : new StatusResponse(p);
        if(commandCode == CC_SET_USER_UUID.toByte(false))
            specializedPacket = p.isReply() ? new SetUserUuidCommand(p) : new SetUserUuidResponse(p);
        if(commandCode == CC_GET_USER_UUID.toByte(false))
            specializedPacket = p.isReply() ? new GetUserUuidRequest(p) : new GetUserUuidReply(p);
        if(commandCode == CC_SET_SESSION_UUID.toByte(false))
            specializedPacket = p.isReply() ? new SessionRequest(p) : new SessionResponse(p);
        if(commandCode == CC_GET_SESSION_UUID.toByte(false))
            specializedPacket = p.isReply() ? new GetSessionUuidCommand(p) : new GetSessionUuidResponse(p);
        // Upload start and stop use distinct codes; CC_GET_UPLOAD_STATUS further down is a third
        // code, handled independently.
        if(commandCode == CC_START_UPLOAD.toByte(false))
            specializedPacket = p.isReply() ? new UploadRequest(p) : new UploadReply(p);
        if(commandCode == CC_STOP_UPLOAD.toByte(false))
            specializedPacket = p.isReply() ? new StopUploadFrame(p) : new StopUploadRequest(p);
        if(commandCode == CC_GET_WIFI_STATUS.toByte(false))
            specializedPacket = p.isReply() ? new WifiStatusRequest(p) : new WifiStatusReply(p);
        // The simple name WifiScanRequest here refers to the imported app.ble.command.wifiscan
        // class; the CC_WIFI_SCAN check below needs a different class with the same simple name.
        if(commandCode == CC_GET_WIFI_SCAN_RESULT.toByte(false))
            specializedPacket = p.isReply() ? new WifiScanRequest(p) : new WifiScanReply(p);
        if(commandCode == CC_WIFI_SWITCH.toByte(false))
            specializedPacket = p.isReply() ? new WifiSwitchRequest(p) : new WifiSwitchResponse(p);
        if(commandCode == CC_WIFI_CONNECT.toByte(false))
            specializedPacket = p.isReply() ? new WifiConnectLongResponse(p) : new WifiConnectResponse(p);
        if(commandCode == CC_WIFI_DISCONNECT.toByte(false))
            specializedPacket = p.isReply() ? new WifiDisconnectLongResponse(p) : new WifiDisconnectResponse(p);
        // Written fully qualified because the simple name WifiScanRequest is already taken by the
        // import used for CC_GET_WIFI_SCAN_RESULT; the bare name would build that other class
        // instead.
        if(commandCode == CC_WIFI_SCAN.toByte(false))
            specializedPacket = p.isReply() ? new commands.wifiscan.WifiScanRequest(p) : new WifiScanResponse(p);
        if(commandCode == CC_GET_WEARABLES.toByte(false))
            specializedPacket = p.isReply() ? new WearablesRequest(p) : new WearablesReply(p);
        if(commandCode == CC_GET_EXPERIENCES.toByte(false))
            specializedPacket = p.isReply() ? new GetExperiencesCommand(p) : new GetExperiencesResponse(p);
        if(commandCode == CC_GET_SCENARIOS.toByte(false))
            specializedPacket = p.isReply() ? new GetScenariosCommand(p) : new GetScenariosResponse(p);
        // Scenario start and stop each have their own pair, separate from the scenario event code
        // that is read only from non-reply frames.
        if(commandCode == CC_START_SCENARIOS.toByte(false))
            specializedPacket = p.isReply() ? new ScenarioAck(p) : new StartScenariosRequest(p);
        if(commandCode == CC_STOP_SCENARIOS.toByte(false))
            specializedPacket = p.isReply() ? new StopScenariosFrame(p) : new StopScenariosRequest(p);
        if(commandCode == CC_GET_CURRENT_SESSION.toByte(false))
            specializedPacket = p.isReply() ? new SessionCommand(p) : new SessionDataCommand(p);
        // Streaming has three families: Wi-Fi start and stop here, cloud start and stop further
        // down, and a keep-alive plus a general start at the end.
        if(commandCode == CC_START_STREAMING_WIFI.toByte(false))
            specializedPacket = p.isReply() ? new StartStreamingWifiRequest(p) : new StartStreamingWifiReply(p);
        if(commandCode == CC_STOP_STREAMING_WIFI.toByte(false))
            specializedPacket = p.isReply() ? new StopStreamingWifiFrame(p) : new StopStreamingWifiRequest(p);
        if(commandCode == CC_SET_UPLOAD_SERVER.toByte(false))
            specializedPacket = p.isReply() ? new SetUploadServerCommand(p) : new SetUploadServerResponse(p);
        if(commandCode == CC_SET_WIFI_AP.toByte(false))
            specializedPacket = p.isReply() ? new SetWifiApCommand(p) : new SetWifiApResponse(p);
        if(commandCode == CC_GET_SESSIONS.toByte(false))
            specializedPacket = p.isReply() ? new SessionsAck(p) : new SessionsResponse(p);
        if(commandCode == CC_GET_CLOUD_STATUS.toByte(false))
            specializedPacket = p.isReply() ? new CloudStatusRequest(p) : new CloudStatusResponse(p);
        // Replies go to SetCloudServerLongResponse and other frames to SetCloudServerResponse; both
        // constructors take the same wrapped packet.
        if(commandCode == CC_SET_CLOUD_SERVER.toByte(false))
            specializedPacket = p.isReply() ? new SetCloudServerLongResponse(p) : new SetCloudServerResponse(p);
        if(commandCode == CC_START_STREAMING_CLOUD.toByte(false))
            specializedPacket = p.isReply() ? new StartStreamingCloudRequest(p) : new StartStreamingCloudReply(p);
        if(commandCode == CC_STOP_STREAMING_CLOUD.toByte(false))
            specializedPacket = p.isReply() ? new StopStreamingCloudFrame(p) : new StopStreamingCloudRequest(p);
        // Manifest presence check and file deletion follow the same pair pattern; CC_PUSH_MANIFEST
        // further down is a separate code.
        if(commandCode == CC_CHECK_MANIFEST_PRESENCE.toByte(false))
            specializedPacket = p.isReply() ? new PresenceLongResponse(p) : new PresenceResponse(p);
        if(commandCode == CC_DELETE_FILES.toByte(false))
            specializedPacket = p.isReply() ? new FileDeleteLongResponse(p) : new FileDeleteResponse(p);
        if(commandCode == CC_SET_CLOUD_USER.toByte(false))
            specializedPacket = p.isReply() ? new SetCloudUserLongResponse(p) : new SetCloudUserResponse(p);
        if(commandCode == CC_GET_UPLOAD_STATUS.toByte(false))
            specializedPacket = p.isReply() ? new UploadStatusAck(p) : new UploadStatusResponse(p);
        if(commandCode == CC_PUSH_MANIFEST.toByte(false))
            specializedPacket = p.isReply() ? new PushManifestFrame(p) : new PushManifestRequest(p);
        if(commandCode == CC_SPEAK_TTS.toByte(false))
            specializedPacket = p.isReply() ? new TtsCommand(p) : new TtsResponse(p);
        if(commandCode == CC_USER_EVENT.toByte(false))
            specializedPacket = p.isReply() ? new UserEventBaseCommand(p) : new UserEventPayload(p);
        // Pause and resume are separate codes with separate pairs, so a frame of one is never
        // built into the other's classes.
        if(commandCode == CC_PAUSE_SESSION.toByte(false))
            specializedPacket = p.isReply() ? new PauseSessionFrame(p) : new PauseSessionRequest(p);
        if(commandCode == CC_RESUME_SESSION.toByte(false))
            specializedPacket = p.isReply() ? new ResumeSessionFrame(p) : new ResumeSessionRequest(p);
        if(commandCode == CC_SCHEDULE.toByte(false))
            specializedPacket = p.isReply() ? new ScheduleBaseCommand(p) : new ScheduleEntry(p);
        if(commandCode == CC_GPS_SWITCH.toByte(false))
            specializedPacket = p.isReply() ? new GpsSwitchFrame(p) : new GpsSwitchRequest(p);
        if(commandCode == CC_SET_WEBSOCKET_SERVER.toByte(false))
            specializedPacket = p.isReply() ? new SetWebsocketServerFrame(p) : new SetWebsocketServerResponse(p);
        if(commandCode == CC_START_EXAM.toByte(false))
            specializedPacket = p.isReply() ? new StartExamFrame(p) : new StartExamResponse(p);
        if(commandCode == CC_STOP_EXAM.toByte(false))
            specializedPacket = p.isReply() ? new StopExamFrame(p) : new StopExamRequest(p);
        if(commandCode == CC_SWITCH_MOBILE_CONNECTIVITY.toByte(false))
            specializedPacket = p.isReply() ? new SwitchConnectivityFrame(p) : new SwitchConnectivityRequest(p);
        if(commandCode == CC_GET_CONNECTIVITY_STATUS.toByte(false))
            specializedPacket = p.isReply() ? new ConnectivityRequest(p) : new ConnectivityStatus(p);
        if(commandCode == CC_GET_LOGGER_INFO.toByte(false))
            specializedPacket = p.isReply() ? new LoggerCommand(p) : new LoggerInfoCommand(p);
        if(commandCode == CC_GET_GPS_STATUS.toByte(false))
            specializedPacket = p.isReply() ? new GpsCommand(p) : new GpsResponse(p);
        if(commandCode == CC_BLOOD_PRESSURE_DATA.toByte(false))
            specializedPacket = p.isReply() ? new BloodPressureLongResponse(p) : new BloodPressureCommand(p);
        if(commandCode == CC_USERS_INFO.toByte(false))
            specializedPacket = p.isReply() ? new UserInfoLongResponse(p) : new UserInfo(p);
        if(commandCode == CC_KEEP_ALIVE_STREAMING.toByte(false))
            specializedPacket = p.isReply() ? new KeepAliveFrame(p) : new KeepAliveRequest(p);
        // Last check in the list; nothing after it reassigns the result, so a match here is final
        // for that frame.
        if(commandCode == CC_START_STREAMING.toByte(false))
            specializedPacket = p.isReply() ? new StreamCommand(p) : new StreamStartCommand(p);
        // Null here means no check matched, including a reply frame carrying one of the three
        // event codes; parse then returns null rather than throwing.
        if(specializedPacket == null) {
            // The byte is widened to short with sign extension before formatting, so 0x85 becomes
            // 0xFF85 while 0x12 stays 0x0012.
            log.error("Unknown BleBus CommandCode received: {}", HexFormat.formatAddress((short) commandCode));
        }
        // Either the one object built above or null; an unknown code produces no exception, only
        // the error log line.
        return specializedPacket;
    }
}
