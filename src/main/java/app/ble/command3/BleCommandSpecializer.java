/*
 * Turns an addressed data unit into a typed packet object chosen by its command code and its
 * direction. parse wraps the unit in a CommandPacket, then compares the unit's code byte against a
 * long series of CommandCode constants and, on a match, builds the matching class around that same
 * packet. Most codes produce an object only for non-reply packets, while the three event codes at
 * the end pick one of two classes depending on whether the packet is a reply. When nothing is
 * built, parse logs an error and returns null, so callers must handle a null result.
 */
package app.ble.command3;

import app.protocol.CommandCode;
import app.serial.AddressedDataUnit;
import app.serial.PacketParser;
import app.packet.PacketHolder;
import app.stats.HexFormat;
import app.protocol.response.BoundedIntResponse;
import app.protocol.config.SetConfig;
import app.protocol.bloodpressure.BloodPressureData;
import app.protocol.generic.SetCloudServerDataResponse;
import app.protocol.userinfo.UserInfoAction;
import app.protocol.manifest.CheckManifestPresence;
import app.protocol.misc.SetCloudUserDataResponse;
import app.protocol.wificonnect.WifiConnect;
import app.protocol.filedelete.FileDelete;
import app.protocol.wifidisconnect.WifiDisconnect;
import app.ble.cmd.init.InitCommand;
import app.ble.cmd.stopexperience.StopExperienceCommand;
import app.ble.cmd.stopupload.StopUploadCommand;
import app.ble.cmd.stopscenarios.StopScenariosCommand;
import app.ble.cmd.keepalivealt.StopStreamingCloudCommand;
import app.ble.cmd.keepalive.KeepAliveCommand;
import app.ble.cmd.reservedw.PauseSessionCommand;
import app.ble.cmd.reservedy.StopStreamingWifiCommand;
import app.ble.cmd.reservedw0.ResumeSessionCommand;
import app.ble.cmd.reserved1.GpsSwitchCommand;
import app.ble.cmd.pushmanifest.PushManifestCommand;
import app.ble.cmd.stopexam.StopExamCommand;
import app.ble.cmd.switchconnectivity.SwitchConnectivityCommand;
import app.ble.command.legacy.GetUserUuidEvent;
import app.ble.command.basic.StartStreamingCloudEvent;
import app.ble.command.wearables.WearablesQuery;
import app.ble.command.misc.StartStreamingWifiEvent;
import app.ble.command.wifiscan.WifiScanQuery;
import app.ble.command.upload.StartUploadCommand;
import app.ble.command.wifistatus.WifiStatusQuery;
import app.ble.command.streaming.StreamDataCommand;
import logger.LoggerStatusCommand;
import app.sessions.GetSessionsRequest;
import app.sessions.alt.StartMedicalRequest;
import app.status.GetStatusRequest;
import app.scenarios.StartScenariosByIdsRequest;
import app.uploads.GetUploadStatusRequest;
import app.useractivity.UserActivityEvent;
import app.schedule.ScheduleCommand;
import app.upload.UploadBaseCommand;
import app.upload.UploadEvent;
import app.scenario.ScenarioBaseCommand;
import app.scenario.ScenarioEvent;
import app.state.StateBaseCommand;
import app.state.StateEvent;
import commands.config.GetConfigCommand;
import commands.datetime.SetDateTimeCommand;
import commands.session.SetSessionUuidCommand;
import commands.wifiswitch.WifiSwitchCommand;
import commands.wifiscan.WifiScanCommand;
import commands.connectivity.ConnectivityStatusCommand;
import commands.generic.CloudStatusCommand;
import session.CurrentSessionCommand;
import basic.SetUploadServerReply;
import gps.GpsStatusCommand;
import gpsAlt.SetWifiApReply;
import exam.GetScenariosReply;
import experience.GetSessionUuidReply;
import fenlaLix.StartExperienceCommand;
import legacySession.SetUserUuidReply;
import tts.SpeakTtsCommand;
import untyped.GetExperiencesReply;
import syvaNix.SetWebsocketServerReply;
import belbeVik.StartExamUuidCommand;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no per-call state in fields; each parse call works only with its argument and locals, and
 * the only shared member is the static logger.
 */
public class BleCommandSpecializer extends PacketParser {
    /**
     * One logger for the class, used for the info trace of every code and the error for unmatched
     * packets.
     */
    private static final Logger logger = LoggerFactory.getLogger(BleCommandSpecializer.class);

    /**
     * Needs no setup, so parse can be called right after construction.
     */
    public BleCommandSpecializer() {
    }

    /**
     * The result comes from a chain of independent if blocks rather than else-if, so every
     * comparison runs on every call. If two constants ever produced the same byte, the later block
     * would overwrite the earlier result and the last match would win.
     */
    @Override
    public PacketHolder parse(AddressedDataUnit unit) {
        // The single CommandPacket is handed to whichever class is chosen, and its isReply flag
        // decides the direction checks below.
        CommandPacket packet = new CommandPacket(unit);
        // A one-element array holds the chosen packet; it stays null until a block assigns it, and
        // null at the end means no block matched.
        final BoundedIntResponse[] pktOut = {null};
        // Read once so each comparison below uses the same byte instead of calling the getter
        // again.
        byte commandCode = unit.getCommandCode();
        // Logged before any matching, so codes that turn out to be unknown still appear in the
        // info trace.
        logger.info("specialize commandCode : {}", commandCode);
        // Every comparison converts its constant with toByte(false); keeping the same argument in
        // all blocks means all constants are compared in one form against the raw byte.
        if (commandCode == CommandCode.CC_INIT.toByte(false)) {
            // A reply carrying this code leaves the result null, which later triggers the error
            // log even though the code itself is known.
            if (!packet.isReply()) pktOut[0] = new InitCommand(packet);
        }
        if (commandCode == CommandCode.CC_GET_CONFIG.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new GetConfigCommand(packet);
        }
        if (commandCode == CommandCode.CC_SET_CONFIG.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new SetConfig(packet);
        }
        if (commandCode == CommandCode.CC_STOP_EXPERIENCE.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new StopExperienceCommand(packet);
        }
        if (commandCode == CommandCode.CC_START_EXPERIENCE.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new StartExperienceCommand(packet);
        }
        if (commandCode == CommandCode.CC_START_MEDICAL.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new StartMedicalRequest(packet);
        }
        // Request-only pattern again: a non-reply packet gets the command object, a reply gets
        // nothing.
        if (commandCode == CommandCode.CC_SET_DATETIME.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new SetDateTimeCommand(packet);
        }
        if (commandCode == CommandCode.CC_GET_STATUS.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new GetStatusRequest(packet);
        }

        // Same direction rule as the blocks above; the class is built only when isReply is false,
        // whatever its name suggests.
        if (commandCode == CommandCode.CC_SET_USER_UUID.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new SetUserUuidReply(packet);
        }
        if (commandCode == CommandCode.CC_GET_USER_UUID.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new GetUserUuidEvent(packet);
        }
        if (commandCode == CommandCode.CC_SET_SESSION_UUID.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new SetSessionUuidCommand(packet);
        }
        if (commandCode == CommandCode.CC_GET_SESSION_UUID.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new GetSessionUuidReply(packet);
        }
        // Start and stop of uploads are handled as separate codes, each building its own class
        // from the shared packet.
        if (commandCode == CommandCode.CC_START_UPLOAD.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new StartUploadCommand(packet);
        }

        if (commandCode == CommandCode.CC_STOP_UPLOAD.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new StopUploadCommand(packet);
        }

        if (commandCode == CommandCode.CC_GET_WIFI_STATUS.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new WifiStatusQuery(packet);
        }

        if (commandCode == CommandCode.CC_GET_WIFI_SCAN_RESULT.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new WifiScanQuery(packet);
        }

        // The Wi-Fi codes from here on follow the same request-only rule; a new code is added by
        // copying one of these blocks with its own constant and class.
        if (commandCode == CommandCode.CC_WIFI_SWITCH.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new WifiSwitchCommand(packet);
        }
        if (commandCode == CommandCode.CC_WIFI_CONNECT.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new WifiConnect(packet);
        }
        if (commandCode == CommandCode.CC_WIFI_DISCONNECT.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new WifiDisconnect(packet);

        }
        if (commandCode == CommandCode.CC_WIFI_SCAN.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new WifiScanCommand(packet);
        }
        if (commandCode == CommandCode.CC_GET_WEARABLES.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new WearablesQuery(packet);
        }
        if (commandCode == CommandCode.CC_GET_EXPERIENCES.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new GetExperiencesReply(packet);

        }
        if (commandCode == CommandCode.CC_GET_SCENARIOS.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new GetScenariosReply(packet);
        }
        if (commandCode == CommandCode.CC_START_SCENARIOS.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new StartScenariosByIdsRequest(packet);
        }
        if (commandCode == CommandCode.CC_STOP_SCENARIOS.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new StopScenariosCommand(packet);
        }
        // Each chosen class receives the packet unchanged, so any decoding of the payload happens
        // inside that class, not here.
        if (commandCode == CommandCode.CC_GET_CURRENT_SESSION.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new CurrentSessionCommand(packet);
        }
        if (commandCode == CommandCode.CC_START_STREAMING_WIFI.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new StartStreamingWifiEvent(packet);

        }
        if (commandCode == CommandCode.CC_STOP_STREAMING_WIFI.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new StopStreamingWifiCommand(packet);
        }
        if (commandCode == CommandCode.CC_SET_UPLOAD_SERVER.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new SetUploadServerReply(packet);
        }
        if (commandCode == CommandCode.CC_SET_WIFI_AP.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new SetWifiApReply(packet);

        }
        // Like the others, this block only assigns the result and never returns early, so the
        // remaining comparisons still run.
        if (commandCode == CommandCode.CC_GET_SESSIONS.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new GetSessionsRequest(packet);

        }
        if (commandCode == CommandCode.CC_GET_CLOUD_STATUS.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new CloudStatusCommand(packet);

        }

        // Cloud server, streaming and user settings each map to one class for the non-reply
        // direction only.
        if (commandCode == CommandCode.CC_SET_CLOUD_SERVER.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new SetCloudServerDataResponse(packet);
        }

        if (commandCode == CommandCode.CC_START_STREAMING_CLOUD.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new StartStreamingCloudEvent(packet);
        }
        if (commandCode == CommandCode.CC_STOP_STREAMING_CLOUD.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new StopStreamingCloudCommand(packet);
        }
        if (commandCode == CommandCode.CC_CHECK_MANIFEST_PRESENCE.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new CheckManifestPresence(packet);
        }
        if (commandCode == CommandCode.CC_DELETE_FILES.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new FileDelete(packet);
        }

        if (commandCode == CommandCode.CC_SET_CLOUD_USER.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new SetCloudUserDataResponse(packet);
        }
        if (commandCode == CommandCode.CC_GET_UPLOAD_STATUS.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new GetUploadStatusRequest(packet);

        }
        if (commandCode == CommandCode.CC_PUSH_MANIFEST.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new PushManifestCommand(packet);
        }

        // The same shape continues; a reply with any of these codes falls through to the null
        // result and the error log.
        if (commandCode == CommandCode.CC_SPEAK_TTS.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new SpeakTtsCommand(packet);
        }

        if (commandCode == CommandCode.CC_USER_EVENT.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new UserActivityEvent(packet);
        }
        if (commandCode == CommandCode.CC_PAUSE_SESSION.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new PauseSessionCommand(packet);
        }
        if (commandCode == CommandCode.CC_RESUME_SESSION.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new ResumeSessionCommand(packet);
        }
        if (commandCode == CommandCode.CC_SCHEDULE.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new ScheduleCommand(packet);
        }
        if (commandCode == CommandCode.CC_GPS_SWITCH.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new GpsSwitchCommand(packet);
        }
        if (commandCode == CommandCode.CC_SET_WEBSOCKET_SERVER.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new SetWebsocketServerReply(packet);
        }
        // Exam start and stop are two distinct codes, each with its own class, both request-only.
        if (commandCode == CommandCode.CC_START_EXAM.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new StartExamUuidCommand(packet);
        }
        if (commandCode == CommandCode.CC_STOP_EXAM.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new StopExamCommand(packet);
        }
        if (commandCode == CommandCode.CC_SWITCH_MOBILE_CONNECTIVITY.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new SwitchConnectivityCommand(packet);
        }
        if (commandCode == CommandCode.CC_GET_CONNECTIVITY_STATUS.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new ConnectivityStatusCommand(packet);
        }
        // Status queries for logger and GPS are treated the same way: object for a request, null
        // for a reply.
        if (commandCode == CommandCode.CC_GET_LOGGER_INFO.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new LoggerStatusCommand(packet);
        }
        if (commandCode == CommandCode.CC_GET_GPS_STATUS.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new GpsStatusCommand(packet);
        }
        if (commandCode == CommandCode.CC_BLOOD_PRESSURE_DATA.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new BloodPressureData(packet);
        }
        if (commandCode == CommandCode.CC_USERS_INFO.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new UserInfoAction(packet);
        }
        // Keep-alive and start-streaming are the last request-only codes before the event codes
        // that handle both directions.
        if (commandCode == CommandCode.CC_KEEP_ALIVE_STREAMING.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new KeepAliveCommand(packet);
        }
        if (commandCode == CommandCode.CC_START_STREAMING.toByte(false)) {
            if (!packet.isReply()) pktOut[0] = new StreamDataCommand(packet);
        }

        // Event codes are specialized for both directions
        if (commandCode == CommandCode.CC_UPLOAD_EVENT.toByte(false)) {
            // A reply gets the base command class and any other packet gets the event class, so
            // this code always produces an object. For example, a reply with CC_UPLOAD_EVENT
            // yields UploadBaseCommand, and a non-reply yields UploadEvent.
            if (packet.isReply())
                pktOut[0] = new UploadBaseCommand(packet);
            else
                pktOut[0] = new UploadEvent(packet);

        }
        // Same two-way split as the upload event: reply to ScenarioBaseCommand, otherwise
        // ScenarioEvent, so this code never reaches the error log.
        if (commandCode == CommandCode.CC_SCENARIO_EVENT.toByte(false)) {
            if (packet.isReply())
                pktOut[0] = new ScenarioBaseCommand(packet);
            else
                pktOut[0] = new ScenarioEvent(packet);

        }
        // Third two-way event code: reply to StateBaseCommand, otherwise StateEvent.
        if (commandCode == CommandCode.CC_STATE_EVENT.toByte(false)) {
            if (packet.isReply())
                pktOut[0] = new StateBaseCommand(packet);
            else
                pktOut[0] = new StateEvent(packet);

        }
        // Null here covers two cases that share one message: a code matching no constant, and a
        // known request-only code arriving as a reply.
        if (pktOut[0] == null) {
            // The byte is cast to short before formatting, which sign-extends it, so a code byte
            // of 0x90 reaches formatAddress as the short value -112.
            logger.error("Unknown BleBus CommandCode received: {}", HexFormat.formatAddress((short) unit.getCommandCode()));
        }
        // Every class assigned above is stored as a BoundedIntResponse, which is returned as a
        // PacketHolder; the value may be null, and no exception is thrown for unmatched codes.
        return pktOut[0];
    }
}
