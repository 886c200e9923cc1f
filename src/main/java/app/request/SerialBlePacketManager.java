/*
 * Connects a serial byte stream to typed packets and listeners for one side of a two-party
 * protocol, which plays either CLIENT or SERVER. A SerialConnection built in resetSerialBus()
 * reports each frame through onUnmatchedPacket(). That method parses the frame with the role's
 * PacketParser and queues the result. This class's own thread takes packets off that queue in
 * run() and hands them to dispatchReceivedPacket(). On the CLIENT side, incoming packets reach
 * only the three event groups that routeIncomingEvent() fills, and each send...Request method
 * pairs an outgoing command with a ListenerGroup, filled by routeIncomingMessage(), inside a new
 * PendingRequest. On the SERVER side, every request type has its own MessageListenerGroup, filled
 * by routeIncomingRequest(), and answers go out through sendReply().
 */
package app.request;

import app.ble.core.model.bloodpressure.BloodPressureReading;
import app.config.AppConfig;
import app.ble.core.model.keepalive.KeepAliveConfig;
import app.ble.core.model.streaming.ConfigPayload;
import app.organization.model.OrganizationUserGroupList;
import app.ble.command3.BleCommandSpecializer;
import app.ble.command3.CommandSpecializer;
import app.protocol.response.BoundedIntResponse;
import app.scenario.ScenarioEvent;
import app.scenario.ScenarioEventReader;
import app.state.StateEvent;
import app.state.StateEventReader;
import app.upload.UploadEvent;
import app.upload.UploadEventReader;
import app.sessions.alt.StartMedicalRequest;
import app.ble.cmd.reservedw0.ResumeSessionCommand;
import basic.SetUploadServerReply;
import app.ble.command.basic.StartStreamingCloudEvent;
import app.protocol.bloodpressure.BloodPressureData;
import app.protocol.manifest.CheckManifestPresence;
import commands.connectivity.ConnectivityStatusCommand;
import session.CurrentSessionCommand;
import app.protocol.filedelete.FileDelete;
import exam.GetScenariosReply;
import experience.GetSessionUuidReply;
import commands.generic.CloudStatusCommand;
import app.protocol.generic.SetCloudServerDataResponse;
import commands.config.GetConfigCommand;
import app.status.GetStatusRequest;
import gps.GpsStatusCommand;
import gpsAlt.SetWifiApReply;
import app.ble.cmd.init.InitCommand;
import app.ble.cmd.keepalive.KeepAliveCommand;
import app.ble.cmd.keepalivealt.StopStreamingCloudCommand;
import app.ble.command.legacy.GetUserUuidEvent;
import legacySession.SetUserUuidReply;
import logger.LoggerStatusCommand;
import app.ble.command.misc.StartStreamingWifiEvent;
import app.protocol.misc.SetCloudUserDataResponse;
import app.ble.cmd.reservedw.PauseSessionCommand;
import app.ble.cmd.pushmanifest.PushManifestCommand;
import app.ble.cmd.reserved1.GpsSwitchCommand;
import app.schedule.ScheduleCommand;
import app.sessions.GetSessionsRequest;
import commands.session.SetSessionUuidCommand;
import app.protocol.config.SetConfig;
import commands.datetime.SetDateTimeCommand;
import app.ble.cmd.reservedy.StopStreamingWifiCommand;
import belbeVik.StartExamUuidCommand;
import fenlaLix.StartExperienceCommand;
import app.scenarios.StartScenariosByIdsRequest;
import app.ble.command.upload.StartUploadCommand;
import app.ble.cmd.stopexam.StopExamCommand;
import app.ble.cmd.stopexperience.StopExperienceCommand;
import app.ble.cmd.stopscenarios.StopScenariosCommand;
import app.ble.cmd.stopupload.StopUploadCommand;
import app.ble.command.streaming.StreamDataCommand;
import app.ble.cmd.switchconnectivity.SwitchConnectivityCommand;
import tts.SpeakTtsCommand;
import untyped.GetExperiencesReply;
import syvaNix.SetWebsocketServerReply;
import app.uploads.GetUploadStatusRequest;
import app.useractivity.UserActivityEvent;
import app.protocol.userinfo.UserInfoAction;
import app.ble.command.wearables.WearablesQuery;
import app.protocol.wificonnect.WifiConnect;
import app.protocol.wifidisconnect.WifiDisconnect;
import commands.wifiscan.WifiScanCommand;
import app.ble.command.wifiscan.WifiScanQuery;
import app.ble.command.wifistatus.WifiStatusQuery;
import commands.wifiswitch.WifiSwitchCommand;
import app.request.callbacks.MessageListener;
import app.request.callbacks.ResultListener;
import app.request.callbacks.listener.scenario.ScenarioListener;
import app.request.callbacks.listener.state.StateListener;
import app.request.callbacks.listener.upload.UploadListener;
import app.ble.core.request.callbacks.results.bloodpressure.BloodPressureListener;
import app.ble.core.request.callbacks.results.checkmanifest.CheckManifestListener;
import app.ble.core.request.callbacks.results.connectivity.ConnectivityStatusListener;
import app.ble.core.request.callbacks.results.currentscenarios.CurrentScenariosListener;
import app.ble.core.request.callbacks.results.deletefiles.DeleteFilesListener;
import app.ble.core.request.callbacks.results.getconfig.GetConfigListener;
import app.ble.core.request.callbacks.results.gettimestamp.GetTimestampListener;
import app.ble.core.request.callbacks.results.gps.GpsStatusListener;
import app.ble.core.request.callbacks.results.init.InitListener;
import app.ble.core.request.callbacks.results.keepalive.KeepAliveListener;
import app.ble.core.request.callbacks.results.logger.LoggerInfoListener;
import app.ble.core.request.callbacks.results.pushmanifest.PushManifestListener;
import app.ble.core.request.callbacks.results.schedule.ScheduleListener;
import app.ble.core.request.callbacks.results.sessions.SessionsListener;
import app.ble.core.request.callbacks.results.sessionuuid.SessionUuidListener;
import app.ble.core.request.callbacks.results.setconfig.SetConfigListener;
import app.ble.core.request.callbacks.results.settimestamp.SetTimestampListener;
import app.ble.core.request.callbacks.results.startexam.StartExamListener;
import app.request.callbacks.contract.experience.StartExperienceContract;
import app.request.callbacks.contract.scenarios.StartScenariosContract;
import app.ble.core.request.callbacks.results.startupload.StartUploadListener;
import app.ble.core.request.callbacks.results.stopexam.StopExamListener;
import app.ble.core.request.callbacks.results.stopexperience.StopExperienceListener;
import app.ble.core.request.callbacks.results.stopscenarios.StopScenariosListener;
import app.ble.core.request.callbacks.results.stopupload.StopUploadListener;
import app.request.callbacks.contract.streaming.StartStreamingContract;
import app.ble.core.request.callbacks.results.switchconnectivity.SwitchConnectivityListener;
import app.ble.core.request.callbacks.results.tts.SpeakTtsListener;
import app.ble.core.request.callbacks.results.uploadstatus.UploadStatusListener;
import app.ble.core.request.callbacks.results.userevent.UserEventListener;
import app.ble.core.request.callbacks.results.usersinfo.UsersInfoListener;
import app.ble.core.request.callbacks.results.wearables.WearablesListener;
import app.ble.core.request.callbacks.results.wificonnect.WifiConnectListener;
import app.ble.core.request.callbacks.results.wifidisconnect.WifiDisconnectListener;
import app.ble.core.request.callbacks.results.wifiscan.WifiScanListener;
import app.ble.core.request.callbacks.results.wifiscanresult.WifiScanResultListener;
import app.ble.core.request.callbacks.results.wifistatus.WifiStatusListener;
import app.ble.core.request.callbacks.results.wifiswitch.WifiSwitchListener;
import app.request.listeners.ListenerGroup;
import app.request.listeners.MessageListenerGroup;
import app.serial.AddressedDataUnit;
import app.serial.PacketParser;
import app.serial.SerialConnection;
import app.listener.PacketCallback;
import app.packet.PacketHolder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * Runs as its own thread, started at the end of the constructor. It is also the PacketCallback of
 * every SerialConnection it creates, so frame, error, end-of-stream, drain and bypass notices from
 * the connection all arrive on this object.
 */
public class SerialBlePacketManager extends Thread implements PacketCallback {
    /**
     * Null until the constructor calls resetSerialBus(), and null again after close() or
     * clearSerialBus(). sendReply() and the three ...EventReply methods call sendPacket on it
     * directly, so they need it to be non-null.
     */
    private SerialConnection serialBus = null;

    private static final Logger logger = LoggerFactory.getLogger(SerialBlePacketManager.class);

    /**
     * Kept so that each resetSerialBus() can build a fresh SerialConnection on the same two
     * streams; they are assigned only in the constructor.
     */
    private InputStream inputStream;
    private OutputStream outputStream;
    /**
     * Set once in the constructor. localRole picks the codec, the dispatch branch, the thread name
     * and the address of the events this side sends. peerRole is its opposite and is the address
     * on every request that a send method builds.
     */
    private Role localRole;
    private Role peerRole;
    // Parsed packets waiting to be dispatched by run()
    private BlockingQueue<PacketHolder> outgoingQueue = new LinkedBlockingDeque<>();
    /**
     * Chosen by initRoleAndCodec() from localRole and set to null by clearSerialBus().
     * onUnmatchedPacket() parses every frame with it, and getPacketCodec() exposes it, so a caller
     * can see null while a reset is in progress.
     */
    private PacketParser packetCodec;
    /**
     * CLIENT side result-listener groups. routeIncomingMessage() adds each ResultListener to every
     * group whose interface it implements, and each send method passes one of these groups,
     * together with its command, to a PendingRequest. Some groups serve several send methods:
     * scheduleQueue is used for get, set, edit and delete, and usersInfoQueue for get, set and
     * clear.
     */
    private ListenerGroup initRequestQueue = new ListenerGroup<>();
    private ListenerGroup getConfigQueue = new ListenerGroup<>();
    private ListenerGroup setConfigQueue = new ListenerGroup<>();
    private ListenerGroup stopExperienceQueue = new ListenerGroup<>();
    private ListenerGroup startExperienceQueue = new ListenerGroup<>();
    private ListenerGroup startMedicalQueue = new ListenerGroup<>();
    private ListenerGroup setTimestampQueue = new ListenerGroup<>();
    private ListenerGroup getTimestampQueue = new ListenerGroup<>();
    private ListenerGroup setUserUuidQueue = new ListenerGroup<>();
    private ListenerGroup getUserUuidQueue = new ListenerGroup<>();
    private ListenerGroup sessionUuidQueue = new ListenerGroup<>();
    private ListenerGroup getSessionUuidQueue = new ListenerGroup<>();
    private ListenerGroup startUploadQueue = new ListenerGroup<>();
    private ListenerGroup stopUploadQueue = new ListenerGroup<>();
    private ListenerGroup uploadEventQueue = new ListenerGroup<>();
    private ListenerGroup getUploadStatusQueue = new ListenerGroup<>();
    private ListenerGroup getWifiStatusQueue = new ListenerGroup<>();
    private ListenerGroup getWifiScanResultQueue = new ListenerGroup<>();
    private ListenerGroup wifiConnectQueue = new ListenerGroup<>();
    private ListenerGroup wifiDisconnectQueue = new ListenerGroup<>();
    private ListenerGroup wifiScanQueue = new ListenerGroup<>();
    private ListenerGroup wifiSwitchQueue = new ListenerGroup<>();
    private ListenerGroup getWearablesQueue = new ListenerGroup<>();
    private ListenerGroup getExperiencesQueue = new ListenerGroup<>();
    private ListenerGroup getScenariosQueue = new ListenerGroup<>();
    private ListenerGroup startScenariosQueue = new ListenerGroup<>();
    private ListenerGroup stopScenariosQueue = new ListenerGroup<>();
    private ListenerGroup getCurrentScenariosQueue = new ListenerGroup<>();
    private ListenerGroup startStreamingWifiQueue = new ListenerGroup<>();
    private ListenerGroup stopStreamingWifiQueue = new ListenerGroup<>();
    private ListenerGroup setUploadServerQueue = new ListenerGroup<>();
    private ListenerGroup setWifiApQueue = new ListenerGroup<>();
    private ListenerGroup getSessionsQueue = new ListenerGroup<>();
    private ListenerGroup cloudStatusQueue = new ListenerGroup<>();
    private ListenerGroup setCloudServerQueue = new ListenerGroup<>();
    private ListenerGroup startStreamingCloudQueue = new ListenerGroup<>();
    private ListenerGroup stopStreamingCloudQueue = new ListenerGroup<>();
    private ListenerGroup scenarioEventQueue = new ListenerGroup<>();
    private ListenerGroup checkManifestPresenceQueue = new ListenerGroup<>();
    private ListenerGroup deleteFilesQueue = new ListenerGroup<>();
    private ListenerGroup setCloudUserQueue = new ListenerGroup<>();
    private ListenerGroup manifestPushQueue = new ListenerGroup<>();
    private ListenerGroup speakTtsQueue = new ListenerGroup<>();
    private ListenerGroup userEventQueue = new ListenerGroup<>();
    private ListenerGroup pauseSessionQueue = new ListenerGroup<>();
    private ListenerGroup resumeSessionQueue = new ListenerGroup<>();
    private ListenerGroup scheduleQueue = new ListenerGroup<>();
    private ListenerGroup setWebsocketServerQueue = new ListenerGroup<>();
    private ListenerGroup gpsSwitchQueue = new ListenerGroup<>();
    private ListenerGroup startExamQueue = new ListenerGroup<>();
    private ListenerGroup stopExamQueue = new ListenerGroup<>();
    private ListenerGroup switchConnectivityQueue = new ListenerGroup<>();
    private ListenerGroup connectivityStatusQueue = new ListenerGroup<>();
    private ListenerGroup loggerInfoQueue = new ListenerGroup<>();
    private ListenerGroup gpsStatusQueue = new ListenerGroup<>();
    private ListenerGroup stateEventQueue = new ListenerGroup<>();
    private ListenerGroup bloodPressureQueue = new ListenerGroup<>();
    private ListenerGroup usersInfoQueue = new ListenerGroup<>();
    private ListenerGroup keepAliveQueue = new ListenerGroup<>();
    private ListenerGroup startStreamingQueue = new ListenerGroup<>();
    /**
     * Three of these groups take CLIENT events through routeIncomingEvent(): uploadEventGroup,
     * scenarioEventGroup and stateEventGroup. The other 57 take SERVER requests through
     * requestGroups and routeIncomingRequest(). All are private, and dispatchReceivedPacket() is
     * the one method that calls dispatch on them.
     */
    private MessageListenerGroup initCommandGroup = new MessageListenerGroup<>();
    private MessageListenerGroup configCommandGroup = new MessageListenerGroup<>();
    private MessageListenerGroup setConfigGroup = new MessageListenerGroup<>();
    private MessageListenerGroup stopExperienceGroup = new MessageListenerGroup<>();
    private MessageListenerGroup startExperienceGroup = new MessageListenerGroup<>();
    private MessageListenerGroup startMedicalGroup = new MessageListenerGroup<>();
    private MessageListenerGroup setDateTimeGroup = new MessageListenerGroup<>();
    private MessageListenerGroup getStatusGroup = new MessageListenerGroup<>();
    private MessageListenerGroup setUserUuidGroup = new MessageListenerGroup<>();
    private MessageListenerGroup getUserUuidGroup = new MessageListenerGroup<>();
    private MessageListenerGroup sessionUuidGroup = new MessageListenerGroup<>();
    private MessageListenerGroup getSessionUuidGroup = new MessageListenerGroup<>();
    private MessageListenerGroup startUploadGroup = new MessageListenerGroup<>();
    private MessageListenerGroup stopUploadGroup = new MessageListenerGroup<>();
    private MessageListenerGroup uploadEventGroup = new MessageListenerGroup<>();
    private MessageListenerGroup uploadStatusGroup = new MessageListenerGroup<>();
    private MessageListenerGroup wifiStatusGroup = new MessageListenerGroup<>();
    private MessageListenerGroup wifiScanGroup = new MessageListenerGroup<>();
    private MessageListenerGroup wifiConnectGroup = new MessageListenerGroup<>();
    private MessageListenerGroup wifiDisconnectGroup = new MessageListenerGroup<>();
    private MessageListenerGroup wifiScanCommandGroup = new MessageListenerGroup<>();
    private MessageListenerGroup wifiSwitchGroup = new MessageListenerGroup<>();
    private MessageListenerGroup wearablesGroup = new MessageListenerGroup<>();
    private MessageListenerGroup getExperiencesGroup = new MessageListenerGroup<>();
    private MessageListenerGroup getScenariosGroup = new MessageListenerGroup<>();
    private MessageListenerGroup startScenariosGroup = new MessageListenerGroup<>();
    private MessageListenerGroup stopScenariosGroup = new MessageListenerGroup<>();
    private MessageListenerGroup currentSessionGroup = new MessageListenerGroup<>();
    private MessageListenerGroup startStreamingWifiGroup = new MessageListenerGroup<>();
    private MessageListenerGroup stopStreamingWifiGroup = new MessageListenerGroup<>();
    private MessageListenerGroup setUploadServerGroup = new MessageListenerGroup<>();
    private MessageListenerGroup setWifiApGroup = new MessageListenerGroup<>();
    private MessageListenerGroup sessionsGroup = new MessageListenerGroup<>();
    private MessageListenerGroup cloudStatusGroup = new MessageListenerGroup<>();
    private MessageListenerGroup setCloudServerGroup = new MessageListenerGroup<>();
    private MessageListenerGroup startStreamingCloudGroup = new MessageListenerGroup<>();
    private MessageListenerGroup stopStreamingCloudGroup = new MessageListenerGroup<>();
    private MessageListenerGroup scenarioEventGroup = new MessageListenerGroup<>();
    private MessageListenerGroup checkManifestGroup = new MessageListenerGroup<>();
    private MessageListenerGroup fileDeleteGroup = new MessageListenerGroup<>();
    private MessageListenerGroup setCloudUserGroup = new MessageListenerGroup<>();
    private MessageListenerGroup pushManifestGroup = new MessageListenerGroup<>();
    private MessageListenerGroup ttsGroup = new MessageListenerGroup<>();
    private MessageListenerGroup userActivityGroup = new MessageListenerGroup<>();
    private MessageListenerGroup pauseSessionGroup = new MessageListenerGroup<>();
    private MessageListenerGroup resumeSessionGroup = new MessageListenerGroup<>();
    private MessageListenerGroup gpsSwitchGroup = new MessageListenerGroup<>();
    private MessageListenerGroup setWebsocketServerGroup = new MessageListenerGroup<>();
    private MessageListenerGroup scheduleGroup = new MessageListenerGroup<>();
    private MessageListenerGroup startExamGroup = new MessageListenerGroup<>();
    private MessageListenerGroup stopExamGroup = new MessageListenerGroup<>();
    private MessageListenerGroup switchConnectivityGroup = new MessageListenerGroup<>();
    private MessageListenerGroup connectivityStatusGroup = new MessageListenerGroup<>();
    private MessageListenerGroup loggerStatusGroup = new MessageListenerGroup<>();
    private MessageListenerGroup gpsStatusGroup = new MessageListenerGroup<>();
    private MessageListenerGroup stateEventGroup = new MessageListenerGroup<>();
    private MessageListenerGroup bloodPressureGroup = new MessageListenerGroup<>();
    private MessageListenerGroup userInfoGroup = new MessageListenerGroup<>();
    private MessageListenerGroup keepAliveGroup = new MessageListenerGroup<>();
    private MessageListenerGroup streamDataGroup = new MessageListenerGroup<>();
    /**
     * SERVER side: the group of each request type that dispatchReceivedPacket() fills, so that
     * routeIncomingRequest() can register a listener with it.
     */
    private final Map<Class<? extends PacketHolder>, MessageListenerGroup> requestGroups =
            new HashMap<>();

    /**
     * The order matters. initRoleAndCodec() sets peerRole first, initRequestGroups() fills the
     * map, and resetSerialBus() rebuilds the codec and starts reading. start() comes last, so
     * run() begins with every field set. Frames parsed before run() starts wait in outgoingQueue
     * and are dispatched once it starts. A null role makes the switch in initRoleAndCodec() throw
     * NullPointerException, so the role must be non-null.
     */
    public SerialBlePacketManager(InputStream in, OutputStream out, Role role) {
        this.localRole = role;
        inputStream = in;
        outputStream = out;

        initRoleAndCodec();
        initRequestGroups();
        resetSerialBus();
        // Listeners can only be registered after the constructor returns, and by then the
        // connection is already reading. Packets that arrive first may therefore be dispatched to
        // groups that are still empty.
        start();
    }

    /**
     * Keys are exact classes. Each of the 57 pairs matches one instanceof branch in the SERVER
     * case of dispatchReceivedPacket(). A new request type needs a group field, an entry here and
     * a branch there. With only the entry, listeners register but never receive anything. With
     * only the branch, routeIncomingRequest() rejects the type.
     */
    private void initRequestGroups() {
        requestGroups.put(InitCommand.class, initCommandGroup);
        requestGroups.put(GetConfigCommand.class, configCommandGroup);
        requestGroups.put(SetConfig.class, setConfigGroup);
        requestGroups.put(StopExperienceCommand.class, stopExperienceGroup);
        requestGroups.put(StartExperienceCommand.class, startExperienceGroup);
        requestGroups.put(StartMedicalRequest.class, startMedicalGroup);
        requestGroups.put(SetDateTimeCommand.class, setDateTimeGroup);
        requestGroups.put(GetStatusRequest.class, getStatusGroup);
        requestGroups.put(SetUserUuidReply.class, setUserUuidGroup);
        requestGroups.put(GetUserUuidEvent.class, getUserUuidGroup);
        requestGroups.put(SetSessionUuidCommand.class, sessionUuidGroup);
        requestGroups.put(GetSessionUuidReply.class, getSessionUuidGroup);
        requestGroups.put(StartUploadCommand.class, startUploadGroup);
        requestGroups.put(StopUploadCommand.class, stopUploadGroup);
        requestGroups.put(GetUploadStatusRequest.class, uploadStatusGroup);
        requestGroups.put(WifiStatusQuery.class, wifiStatusGroup);
        requestGroups.put(WifiScanQuery.class, wifiScanGroup);
        requestGroups.put(WifiSwitchCommand.class, wifiSwitchGroup);
        requestGroups.put(WifiConnect.class, wifiConnectGroup);
        requestGroups.put(WifiDisconnect.class, wifiDisconnectGroup);
        requestGroups.put(WifiScanCommand.class, wifiScanCommandGroup);
        requestGroups.put(WearablesQuery.class, wearablesGroup);
        requestGroups.put(GetExperiencesReply.class, getExperiencesGroup);
        requestGroups.put(GetScenariosReply.class, getScenariosGroup);
        requestGroups.put(StartScenariosByIdsRequest.class, startScenariosGroup);
        requestGroups.put(StopScenariosCommand.class, stopScenariosGroup);
        requestGroups.put(CurrentSessionCommand.class, currentSessionGroup);
        requestGroups.put(StartStreamingWifiEvent.class, startStreamingWifiGroup);
        requestGroups.put(StopStreamingWifiCommand.class, stopStreamingWifiGroup);
        requestGroups.put(SetUploadServerReply.class, setUploadServerGroup);
        requestGroups.put(SetWifiApReply.class, setWifiApGroup);
        requestGroups.put(GetSessionsRequest.class, sessionsGroup);
        requestGroups.put(CloudStatusCommand.class, cloudStatusGroup);
        requestGroups.put(SetCloudServerDataResponse.class, setCloudServerGroup);
        requestGroups.put(StartStreamingCloudEvent.class, startStreamingCloudGroup);
        requestGroups.put(StopStreamingCloudCommand.class, stopStreamingCloudGroup);
        requestGroups.put(CheckManifestPresence.class, checkManifestGroup);
        requestGroups.put(FileDelete.class, fileDeleteGroup);
        requestGroups.put(SetCloudUserDataResponse.class, setCloudUserGroup);
        requestGroups.put(PushManifestCommand.class, pushManifestGroup);
        requestGroups.put(SpeakTtsCommand.class, ttsGroup);
        requestGroups.put(UserActivityEvent.class, userActivityGroup);
        requestGroups.put(PauseSessionCommand.class, pauseSessionGroup);
        requestGroups.put(ResumeSessionCommand.class, resumeSessionGroup);
        requestGroups.put(GpsSwitchCommand.class, gpsSwitchGroup);
        requestGroups.put(SetWebsocketServerReply.class, setWebsocketServerGroup);
        requestGroups.put(ScheduleCommand.class, scheduleGroup);
        requestGroups.put(StartExamUuidCommand.class, startExamGroup);
        requestGroups.put(StopExamCommand.class, stopExamGroup);
        requestGroups.put(SwitchConnectivityCommand.class, switchConnectivityGroup);
        requestGroups.put(ConnectivityStatusCommand.class, connectivityStatusGroup);
        requestGroups.put(LoggerStatusCommand.class, loggerStatusGroup);
        requestGroups.put(GpsStatusCommand.class, gpsStatusGroup);
        requestGroups.put(BloodPressureData.class, bloodPressureGroup);
        requestGroups.put(UserInfoAction.class, userInfoGroup);
        requestGroups.put(KeepAliveCommand.class, keepAliveGroup);
        requestGroups.put(StreamDataCommand.class, streamDataGroup);
    }

    /**
     * SERVER side: registers a listener for the requests of one type, e.g. GetStatusRequest.class.
     * Each such request the client sends reaches its onMessage() on this manager's thread, and
     * sendReply() answers it.
     */
    public void routeIncomingRequest(Class<? extends PacketHolder> requestType,
                                     MessageListener messageListener) {
        // Lookup uses the exact Class object, while dispatch uses instanceof. A subclass of a
        // mapped type, or any class not put in by initRequestGroups(), gets null here and the call
        // throws IllegalArgumentException. An instance of such a subclass would still be
        // dispatched to its parent's group.
        MessageListenerGroup group = requestGroups.get(requestType);
        if (group == null) {
            throw new IllegalArgumentException("No request group for " + requestType.getName());
        }
        group.add(messageListener);
    }

    /**
     * Sends a reply or any other packet without waiting for an answer. A reply carries this
     * side's own role as its address, and the request's command code: plain for the result, with
     * the reply flag for an error list.
     */
    public void sendReply(PacketHolder reply) {
        // Bypasses PendingRequest and the result groups entirely. It throws NullPointerException
        // when serialBus is null, that is after close() or clearSerialBus() and before the bus is
        // rebuilt.
        serialBus.sendPacket(reply);
    }

    /**
     * Each call creates a fresh parser instance. For example, a CLIENT gets peerRole SERVER and a
     * CommandSpecializer; SERVER's value 1 becomes the address of every request the CLIENT sends.
     * A SERVER gets peerRole CLIENT, with value 0, and a BleCommandSpecializer. The two cases
     * cover both enum constants, so for a non-null role neither field stays unset.
     */
    private void initRoleAndCodec() {
        switch (localRole) {
            case CLIENT:
                peerRole = Role.SERVER;
                packetCodec = new CommandSpecializer();
                break;
            case SERVER:
                peerRole = Role.CLIENT;
                packetCodec = new BleCommandSpecializer();
                break;
        }
    }

    /**
     * This is the pattern of every send...Request method: build the command addressed to peerRole,
     * give this manager, the matching ListenerGroup and a timeout value to a new PendingRequest,
     * and return true. The PendingRequest is not kept in a field. true comes back whenever its
     * constructor returns normally, whatever the peer later answers. Here the timeout value is 15
     * * 1000L = 15000, against 2000 for most requests.
     */
    public boolean sendInitRequest() {
        logger.info("InitRequest()");
        new PendingRequest(this, initRequestQueue, new InitCommand(peerRole.getValue()), 15 * 1000L);
        return true;
    }

    /**
     * Uses keepAliveQueue, which routeIncomingMessage() fills with KeepAliveListener instances.
     * The timeout value is 2 * 1000L = 2000, the short value most requests use, and the call is
     * logged at debug rather than info.
     */
    public boolean sendKeepAliveStreamingRequest(KeepAliveConfig kconfig) {
        logger.debug("keepAliveStreamingRequest");
        new PendingRequest(this, keepAliveQueue, new KeepAliveCommand(peerRole.getValue(), kconfig), 2 * 1000L);
        return true;
    }

    /**
     * Runs on the manager thread for each packet that run() takes from the queue. Because the
     * method is public, a direct caller makes the listeners run on the caller's own thread
     * instead. Only BoundedIntResponse packets are routed; any other non-null PacketHolder falls
     * through and is dropped without a log. The checks are separate ifs, not else-ifs, so a packet
     * that matches several types is dispatched to each matching group in source order.
     */
    public final void dispatchReceivedPacket(PacketHolder dataForMe) {
        if (dataForMe != null) {
            // Example: a BoundedIntResponse that is also a StateEventReader reaches
            // stateEventGroup on a CLIENT. On a SERVER it reaches no group, unless it is also one
            // of the 57 request types.
            if (dataForMe instanceof BoundedIntResponse) {
                final BoundedIntResponse em = (BoundedIntResponse) dataForMe;
                switch (localRole) {
                    // The CLIENT side handles only pushed events: upload, scenario and state
                    // readers, each delivered to the group that routeIncomingEvent() filled. A
                    // packet that is none of these three reader types is not dispatched on a
                    // CLIENT.
                    case CLIENT:
                        //Events
                        if (em instanceof UploadEventReader) {
                            uploadEventGroup.dispatch(em);
                        }
                        if (em instanceof ScenarioEventReader) {
                            scenarioEventGroup.dispatch(em);
                        }
                        if (em instanceof StateEventReader) {
                            stateEventGroup.dispatch(em);
                        }
                        break;
                    // On the SERVER side every command type the client can send has its own group,
                    // filled by routeIncomingRequest(). A packet whose type has no registered
                    // listener reaches an empty group.
                    case SERVER:
                        if (em instanceof InitCommand) {
                            initCommandGroup.dispatch(em);
                        }
                        if (em instanceof GetConfigCommand) {
                            configCommandGroup.dispatch(em);
                        }
                        if (em instanceof SetConfig) {
                            setConfigGroup.dispatch(em);
                        }
                        if (em instanceof StopExperienceCommand) {
                            stopExperienceGroup.dispatch(em);
                        }
                        if (em instanceof StartExperienceCommand) {
                            startExperienceGroup.dispatch(em);
                        }
                        if (em instanceof StartMedicalRequest) {
                            startMedicalGroup.dispatch(em);
                        }
                        if (em instanceof SetDateTimeCommand) {
                            setDateTimeGroup.dispatch(em);
                        }
                        if (em instanceof GetStatusRequest) {
                            getStatusGroup.dispatch(em);
                        }
                        if (em instanceof SetUserUuidReply) {
                            setUserUuidGroup.dispatch(em);
                        }
                        if (em instanceof GetUserUuidEvent) {
                            getUserUuidGroup.dispatch(em);
                        }
                        if (em instanceof SetSessionUuidCommand) {
                            sessionUuidGroup.dispatch(em);
                        }
                        if (em instanceof GetSessionUuidReply) {
                            getSessionUuidGroup.dispatch(em);
                        }
                        if (em instanceof StartUploadCommand) {
                            startUploadGroup.dispatch(em);
                        }
                        if (em instanceof StopUploadCommand) {
                            stopUploadGroup.dispatch(em);
                        }
                        if (em instanceof GetUploadStatusRequest) {
                            uploadStatusGroup.dispatch(em);
                        }
                        if (em instanceof WifiStatusQuery) {
                            wifiStatusGroup.dispatch(em);
                        }
                        if (em instanceof WifiScanQuery) {
                            wifiScanGroup.dispatch(em);
                        }
                        if (em instanceof WifiSwitchCommand) {
                            wifiSwitchGroup.dispatch(em);
                        }
                        if (em instanceof WifiConnect) {
                            wifiConnectGroup.dispatch(em);
                        }
                        if (em instanceof WifiDisconnect) {
                            wifiDisconnectGroup.dispatch(em);
                        }
                        if (em instanceof WifiScanCommand) {
                            wifiScanCommandGroup.dispatch(em);
                        }
                        if (em instanceof WearablesQuery) {
                            wearablesGroup.dispatch(em);
                        }
                        if (em instanceof GetExperiencesReply) {
                            getExperiencesGroup.dispatch(em);
                        }
                        if (em instanceof GetScenariosReply) {
                            getScenariosGroup.dispatch(em);
                        }
                        if (em instanceof StartScenariosByIdsRequest) {
                            startScenariosGroup.dispatch(em);
                        }
                        if (em instanceof StopScenariosCommand) {
                            stopScenariosGroup.dispatch(em);
                        }
                        if (em instanceof CurrentSessionCommand) {
                            currentSessionGroup.dispatch(em);
                        }
                        if (em instanceof StartStreamingWifiEvent) {
                            startStreamingWifiGroup.dispatch(em);
                        }
                        if (em instanceof StopStreamingWifiCommand) {
                            stopStreamingWifiGroup.dispatch(em);
                        }
                        if (em instanceof SetUploadServerReply) {
                            setUploadServerGroup.dispatch(em);
                        }
                        if (em instanceof SetWifiApReply) {
                            setWifiApGroup.dispatch(em);
                        }
                        if (em instanceof GetSessionsRequest) {
                            sessionsGroup.dispatch(em);
                        }
                        if (em instanceof CloudStatusCommand) {
                            cloudStatusGroup.dispatch(em);
                        }
                        if (em instanceof SetCloudServerDataResponse) {
                            setCloudServerGroup.dispatch(em);
                        }
                        if (em instanceof StartStreamingCloudEvent) {
                            startStreamingCloudGroup.dispatch(em);
                        }
                        if (em instanceof StopStreamingCloudCommand) {
                            stopStreamingCloudGroup.dispatch(em);
                        }
                        if (em instanceof CheckManifestPresence) {
                            checkManifestGroup.dispatch(em);
                        }
                        if (em instanceof FileDelete) {
                            fileDeleteGroup.dispatch(em);
                        }
                        if (em instanceof SetCloudUserDataResponse) {
                            setCloudUserGroup.dispatch(em);
                        }
                        if (em instanceof PushManifestCommand) {
                            pushManifestGroup.dispatch(em);
                        }
                        if (em instanceof SpeakTtsCommand) {
                            ttsGroup.dispatch(em);
                        }
                        if (em instanceof UserActivityEvent) {
                            userActivityGroup.dispatch(em);
                        }
                        if (em instanceof PauseSessionCommand) {
                            pauseSessionGroup.dispatch(em);
                        }
                        if (em instanceof ResumeSessionCommand) {
                            resumeSessionGroup.dispatch(em);
                        }
                        if (em instanceof GpsSwitchCommand) {
                            gpsSwitchGroup.dispatch(em);
                        }
                        if (em instanceof SetWebsocketServerReply) {
                            setWebsocketServerGroup.dispatch(em);
                        }
                        if (em instanceof ScheduleCommand) {
                            scheduleGroup.dispatch(em);
                        }
                        if (em instanceof StartExamUuidCommand) {
                            startExamGroup.dispatch(em);
                        }
                        if (em instanceof StopExamCommand) {
                            stopExamGroup.dispatch(em);
                        }
                        if (em instanceof SwitchConnectivityCommand) {
                            switchConnectivityGroup.dispatch(em);
                        }
                        if (em instanceof ConnectivityStatusCommand) {
                            connectivityStatusGroup.dispatch(em);
                        }
                        if (em instanceof LoggerStatusCommand) {
                            loggerStatusGroup.dispatch(em);
                        }
                        if (em instanceof GpsStatusCommand) {
                            gpsStatusGroup.dispatch(em);
                        }
                        if (em instanceof BloodPressureData) {
                            bloodPressureGroup.dispatch(em);
                        }
                        if (em instanceof UserInfoAction) {
                            userInfoGroup.dispatch(em);
                        }
                        if (em instanceof KeepAliveCommand) {
                            keepAliveGroup.dispatch(em);
                        }
                        if (em instanceof StreamDataCommand) {
                            streamDataGroup.dispatch(em);
                        }
                        break;
                }
            }
        } else {
            // Reached only for a null argument. LinkedBlockingDeque refuses null in offer(), so
            // nothing taken from outgoingQueue is null, and this branch fires only when a caller
            // passes null directly.
            logger.warn("Null data or null Listener for me is the same!");
        }
    }

    /**
     * Called with each parsed frame. The deque was created without a capacity, so its bound is
     * Integer.MAX_VALUE and offer() does not refuse for lack of space. If parse() yields null,
     * offer() throws NullPointerException. The catch logs it as a warning, the frame is dropped,
     * and the connection's callback returns normally.
     */
    public void enqueuePacket(PacketHolder data) {
        try {
            outgoingQueue.offer(data);
        } catch (Exception e) {
            logger.warn("Unable to offer data", e);
        }
    }

    /**
     * Uses the same 15000 timeout value as sendInitRequest(). Result listeners come from
     * manifestPushQueue, which holds PushManifestListener instances.
     */
    public boolean sendPushManifestRequest(PushManifestCommand.ManifestKind kind, PushManifestCommand.ManifestZip zip) {
        logger.info("pushManifestRequest()");
        new PendingRequest(this, manifestPushQueue, new PushManifestCommand(kind, zip, peerRole.getValue()), 15 * 1000L);
        return true;
    }

    /**
     * Rebuilds the connection only when serialBus is null; after construction that happens only
     * through close() or clearSerialBus(). With a live bus it only logs a warning. Unlike a direct
     * resetSerialBus() call, it never stops a running connection or empties the packet queue.
     */
    public void resetAndStart() {
        if (serialBus == null) {
            logger.info("resetAndStart");
            resetSerialBus();
        } else {
            logger.warn("serialInterfaceBleBus is not null");
        }
    }

    /**
     * Event replies use localRole, not peerRole: a CLIENT builds ScenarioEvent with value 0, a
     * SERVER with value 1. The event goes straight to serialBus with no PendingRequest, so there
     * is no timeout and no result group.
     */
    public boolean sendScenarioEventReply() {
        logger.info("scenarioEventReply()");
        serialBus.sendPacket(new ScenarioEvent(localRole.getValue()));
        return true;
    }

    /**
     * Sends the whole AppConfig in one SetConfig command. Results reach the SetConfigListener
     * instances in setConfigQueue, with timeout value 2000. On a SERVER, the same command type is
     * routed to setConfigGroup.
     */
    public boolean sendSetConfigRequest(AppConfig config) {
        logger.info("SetConfigRequest()");
        new PendingRequest(this, setConfigQueue, new SetConfig(peerRole.getValue(), config), 2 * 1000L);
        return true;
    }

    /**
     * One of four schedule operations built by ScheduleCommand factories (newSet, newEdit,
     * newDelete and newGet). All four use scheduleQueue and timeout value 2000, so every
     * registered ScheduleListener is in the group handed to each of them.
     */
    public boolean sendSetSchedule(Long newTime, UUID uuid) {
        logger.info("setSchedule()");
        new PendingRequest(this, scheduleQueue, ScheduleCommand.newSet(newTime, uuid, peerRole.getValue()), 2 * 1000L);
        return true;
    }

    /**
     * The UUID goes into SetSessionUuidCommand as given. The results group, sessionUuidQueue,
     * holds SessionUuidListener instances, and the timeout value is 2000.
     */
    public boolean sendSetSessionUuidRequest(UUID uuid) {
        logger.info("setSessionUuidRequest()");
        new PendingRequest(this, sessionUuidQueue, new SetSessionUuidCommand(uuid, peerRole.getValue()), 2 * 1000L);
        return true;
    }

    /**
     * The timestamp travels as a String inside SetDateTimeCommand. Results go to setTimestampQueue
     * here, while a SERVER routes this command type to setDateTimeGroup.
     */
    public boolean sendSetTimestampRequest(final String timestamp) {
        logger.info("setTimestampRequest()");
        new PendingRequest(this, setTimestampQueue,
                new SetDateTimeCommand(timestamp, peerRole.getValue()), 2 * 1000L);
        return true;
    }

    /**
     * The order matters. clearSerialBus() nulls packetCodec, so initRoleAndCodec() has to run
     * after it. Otherwise the first frame the new bus delivers would reach onUnmatchedPacket()
     * with a null codec.
     */
    public void resetSerialBus() {
        // Clearing first drops the parsed packets still waiting in outgoingQueue, stops the old
        // connection and drops its codec before anything new is built.
        clearSerialBus();
        initRoleAndCodec();
        // The connection gets this manager as its PacketCallback. Every frame it reads comes back
        // through onUnmatchedPacket(). The last argument is the role name, "CLIENT" or "SERVER".
        serialBus = new SerialConnection(inputStream, outputStream, this, false,
                localRole.name());
        // The connection is stored in serialBus before start(), so listeners that answer its first
        // frames through sendReply() send on this same connection.
        serialBus.start();
    }

    /**
     * The locale and the text travel together in one SpeakTtsCommand. Results reach
     * SpeakTtsListener instances in speakTtsQueue, with timeout value 2000.
     */
    public boolean sendSpeakTtsRequest(Locale locale, String text) {
        logger.info("speakTtsRequest()");
        new PendingRequest(this, speakTtsQueue, new SpeakTtsCommand(locale, text, peerRole.getValue()), 2 * 1000L);
        return true;
    }

    /**
     * The timeout value is 25 * 1000L = 25000, the largest in this class, shared only with
     * sendSwitchMobileConnectivityRequest(). setExtraInfo is passed to StartExamUuidCommand
     * unchanged.
     */
    public boolean sendStartExamRequest(UUID uuid, boolean setExtraInfo) {
        logger.info("startExamRequest()");
        new PendingRequest(this, startExamQueue, new StartExamUuidCommand(uuid, setExtraInfo, peerRole.getValue()), 25 * 1000L);
        return true;
    }

    /**
     * The timeout value is 11 * 1000L = 11000. Results reach StartExperienceContract listeners,
     * which routeIncomingMessage() puts into startExperienceQueue.
     */
    public boolean sendStartExperienceRequest(UUID uuid) {
        logger.info("startExperienceRequest()");
        new PendingRequest(this, startExperienceQueue, new StartExperienceCommand(uuid, peerRole.getValue()), 11 * 1000L);
        return true;
    }

    public boolean sendStartScenariosRequest(UUID[] uuids) {
        logger.info("startScenariosRequest()");
        // The cast applies to 10 alone, so the product is computed in long arithmetic as 10L *
        // 1000 = 10000, the same value the L-suffixed form elsewhere gives.
        new PendingRequest(this, startScenariosQueue, new StartScenariosByIdsRequest(uuids, peerRole.getValue()), (long) 10 * 1000);
        return true;
    }

    /**
     * Streaming starts here with a StreamDataCommand, not a StartStreamingWifiEvent or
     * StartStreamingCloudEvent. Results go to startStreamingQueue, which holds
     * StartStreamingContract listeners. On a SERVER, the same command type reaches
     * streamDataGroup.
     */
    public boolean sendStartStreamingRequest(ConfigPayload configPayload) {
        logger.debug("startStreamingRequest");
        new PendingRequest(this, startStreamingQueue, new StreamDataCommand(peerRole.getValue(), configPayload), 2 * 1000L);
        return true;
    }

    /**
     * The scope and relatedUuid are passed through with the UUID. Results reach
     * StartUploadListener instances, and the timeout value is 10000.
     */
    public boolean sendStartUploadRequest(UUID uuid, StartUploadCommand.UploadScope scope, UUID relatedUuid) {
        logger.info("startUploadRequest()");
        new PendingRequest(this, startUploadQueue, new StartUploadCommand(uuid, scope, relatedUuid, peerRole.getValue()), 10 * 1000L);
        return true;
    }

    /**
     * Sends a StateEvent, the type that a CLIENT dispatches to stateEventGroup. Like the other two
     * event replies, it is addressed with localRole.
     */
    public boolean sendSessionEventReply() {
        logger.info("sessionEventReply()");
        serialBus.sendPacket(new StateEvent(localRole.getValue()));
        return true;
    }

    /**
     * Here the log line follows the PendingRequest construction, so it is written only if that
     * constructor returns normally. The timeout value is 6000.
     */
    public boolean sendStopExamRequest(UUID uuid) {
        new PendingRequest(this, stopExamQueue, new StopExamCommand(uuid, peerRole.getValue()), 6 * 1000L);
        logger.info("stopExamRequest()");
        return true;
    }

    /**
     * The timeout value is 5000, the same as sendStopUploadRequest(). Results go to
     * StopExperienceListener instances.
     */
    public boolean sendStopExperienceRequest() {
        logger.info("stopExperienceRequest()");
        new PendingRequest(this, stopExperienceQueue, new StopExperienceCommand(peerRole.getValue()), 5 * 1000L);
        return true;
    }

    /**
     * The UUID array goes into StopScenariosCommand unchanged. The timeout value is 2000, against
     * 10000 for sendStartScenariosRequest().
     */
    public boolean sendStopScenariosRequest(UUID[] uuids) {
        logger.info("stopScenariosRequest()");
        new PendingRequest(this, stopScenariosQueue, new StopScenariosCommand(uuids, peerRole.getValue()), 2 * 1000L);
        return true;
    }

    /**
     * The command carries no arguments beyond the peer address. Results go to stopUploadQueue, and
     * the timeout value is 5000.
     */
    public boolean sendStopUploadRequest() {
        logger.info("stopUploadRequest()");
        new PendingRequest(this, stopUploadQueue, new StopUploadCommand(peerRole.getValue()), 5 * 1000L);
        return true;
    }

    /**
     * newState is the target of the switch. The timeout value is 25000, matched only by
     * sendStartExamRequest(), and results reach SwitchConnectivityListener instances.
     */
    public boolean sendSwitchMobileConnectivityRequest(boolean newState) {
        logger.debug("switchMobileConnectivityRequest()");
        new PendingRequest(this, switchConnectivityQueue, new SwitchConnectivityCommand(newState, peerRole.getValue()), 25 * 1000L);
        return true;
    }

    /**
     * Called on its own, this leaves no connection and no codec, so resetAndStart() or
     * resetSerialBus() must follow before sendReply() or an event reply is used. The dispatch
     * thread keeps running and waits on the emptied queue.
     */
    public void clearSerialBus() {
        // Emptied first so that packets parsed from the old connection are not dispatched after
        // the reset.
        outgoingQueue.clear();
        if (serialBus != null) {
            serialBus.stop();
            serialBus = null;
        }
        packetCodec = null;
    }

    @Override
    public void onUnmatchedPacket(AddressedDataUnit frame) {
        // Parsing runs on whichever thread invokes this callback, and dispatch is deferred to the
        // manager's own thread through outgoingQueue, so no listener runs inside the connection's
        // callback. An exception thrown by parse() propagates back to the caller of this method.
        enqueuePacket(packetCodec.parse(frame));
    }

    public boolean sendUploadEventReply() {
        logger.info("uploadEventReply()");
        // Sends an UploadEvent, the type that a CLIENT routes to uploadEventGroup. It takes the
        // same direct path as the other two event replies, with no result group and no timeout.
        serialBus.sendPacket(new UploadEvent(localRole.getValue()));
        return true;
    }

    public boolean sendUserEventRequest(UserActivityEvent.ActivityType activityType,
                                        UserActivityEvent.ActivityPhase phase) {
        // activityType and phase go into one UserActivityEvent addressed to peerRole. A SERVER
        // routes this same class to userActivityGroup. Results reach UserEventListener instances
        // here.
        logger.info("userEventRequest()");
        new PendingRequest(this, userEventQueue,
                new UserActivityEvent(activityType, phase, peerRole.getValue()),
                2 * 1000L);
        return true;
    }

    /**
     * One of three UserInfoAction factories (clearUsers, getUsers and setUsers). All three are
     * sent with usersInfoQueue and timeout value 2000, so every UsersInfoListener is in the group
     * for each of them.
     */
    public boolean sendClearUsersInfoRequest() {
        logger.debug("CLEAR usersInfoRequest()");
        new PendingRequest(this, usersInfoQueue, UserInfoAction.clearUsers(peerRole.getValue()), 2 * 1000L);
        return true;
    }

    /**
     * Stops and drops only the connection. packetCodec stays set, packets already in outgoingQueue
     * are still dispatched, and the manager thread keeps running because run() has no exit.
     * resetAndStart() can bring the connection back on the same streams; a second close() only
     * logs a warning.
     */
    public void close() {
        if (serialBus != null) {
            logger.info("Closing underlying queues");
            serialBus.stop();
            serialBus = null;
        } else {
            logger.warn("serialInterfaceBleBus is already null");
        }
    }

    /**
     * Same group and timeout value as the clear and set variants; only the UserInfoAction factory
     * differs.
     */
    public boolean sendGetUsersInfoRequest() {
        logger.debug("GET usersInfoRequest()");
        new PendingRequest(this, usersInfoQueue, UserInfoAction.getUsers(peerRole.getValue()), 2 * 1000L);
        return true;
    }

    /**
     * The OrganizationUserGroupList goes to UserInfoAction.setUsers with the peer address. The
     * group and timeout value are shared with the get and clear variants.
     */
    public boolean sendSetUsersInfoRequest(OrganizationUserGroupList usersInfo) {
        logger.debug("SET usersInfoRequest()");
        new PendingRequest(this, usersInfoQueue, UserInfoAction.setUsers(usersInfo, peerRole.getValue()), 2 * 1000L);
        return true;
    }

    /**
     * Tests each listener interface in turn with separate ifs. A listener that implements both
     * WifiScanListener and WifiScanResultListener, for example, joins both wifiScanQueue and
     * getWifiScanResultQueue. A listener that matches none is ignored with no log or exception.
     * This class has no method to take a listener back out of these groups.
     */
    public void routeIncomingMessage(ResultListener resultListener) {
        if (resultListener instanceof InitListener) {
            initRequestQueue.add(resultListener);
        }
        if (resultListener instanceof GetConfigListener) {
            getConfigQueue.add(resultListener);
        }
        if (resultListener instanceof SetConfigListener) {
            setConfigQueue.add(resultListener);
        }
        if (resultListener instanceof StopExperienceListener) {
            stopExperienceQueue.add(resultListener);
        }
        if (resultListener instanceof StartExperienceContract) {
            startExperienceQueue.add(resultListener);
        }
        if (resultListener instanceof SetTimestampListener) {
            setTimestampQueue.add(resultListener);
        }
        if (resultListener instanceof GetTimestampListener) {
            getTimestampQueue.add(resultListener);
        }
        if (resultListener instanceof SessionUuidListener) {
            sessionUuidQueue.add(resultListener);
        }
        if (resultListener instanceof StartUploadListener) {
            startUploadQueue.add(resultListener);
        }
        if (resultListener instanceof StopUploadListener) {
            stopUploadQueue.add(resultListener);
        }
        if (resultListener instanceof UploadStatusListener) {
            getUploadStatusQueue.add(resultListener);
        }
        if (resultListener instanceof WifiStatusListener) {
            getWifiStatusQueue.add(resultListener);
        }
        if (resultListener instanceof WifiScanResultListener) {
            getWifiScanResultQueue.add(resultListener);
        }
        if (resultListener instanceof WifiConnectListener) {
            wifiConnectQueue.add(resultListener);
        }
        if (resultListener instanceof WifiDisconnectListener) {
            wifiDisconnectQueue.add(resultListener);
        }
        if (resultListener instanceof WifiScanListener) {
            wifiScanQueue.add(resultListener);
        }
        if (resultListener instanceof WifiSwitchListener) {
            wifiSwitchQueue.add(resultListener);
        }
        if (resultListener instanceof WearablesListener) {
            getWearablesQueue.add(resultListener);
        }
        if (resultListener instanceof StartScenariosContract) {
            startScenariosQueue.add(resultListener);
        }
        if (resultListener instanceof StopScenariosListener) {
            stopScenariosQueue.add(resultListener);
        }
        if (resultListener instanceof CurrentScenariosListener) {
            getCurrentScenariosQueue.add(resultListener);
        }
        if (resultListener instanceof SessionsListener) {
            getSessionsQueue.add(resultListener);
        }
        if (resultListener instanceof CheckManifestListener) {
            checkManifestPresenceQueue.add(resultListener);
        }
        if (resultListener instanceof DeleteFilesListener) {
            deleteFilesQueue.add(resultListener);
        }
        if (resultListener instanceof PushManifestListener) {
            manifestPushQueue.add(resultListener);
        }
        if (resultListener instanceof SpeakTtsListener) {
            speakTtsQueue.add(resultListener);
        }
        if (resultListener instanceof UserEventListener) {
            userEventQueue.add(resultListener);
        }
        if (resultListener instanceof ScheduleListener) {
            scheduleQueue.add(resultListener);
        }
        if (resultListener instanceof StartExamListener) {
            startExamQueue.add(resultListener);
        }
        if (resultListener instanceof StopExamListener) {
            stopExamQueue.add(resultListener);
        }
        if (resultListener instanceof SwitchConnectivityListener) {
            switchConnectivityQueue.add(resultListener);
        }
        if (resultListener instanceof ConnectivityStatusListener) {
            connectivityStatusQueue.add(resultListener);
        }
        if (resultListener instanceof LoggerInfoListener) {
            loggerInfoQueue.add(resultListener);
        }
        if (resultListener instanceof GpsStatusListener) {
            gpsStatusQueue.add(resultListener);
        }
        if (resultListener instanceof BloodPressureListener) {
            bloodPressureQueue.add(resultListener);
        }
        if (resultListener instanceof UsersInfoListener) {
            usersInfoQueue.add(resultListener);
        }
        if (resultListener instanceof KeepAliveListener) {
            keepAliveQueue.add(resultListener);
        }
        if (resultListener instanceof StartStreamingContract) {
            startStreamingQueue.add(resultListener);
        }
    }

    /**
     * The SSID and password go into the WifiConnect command as given. Results reach
     * WifiConnectListener instances through wifiConnectQueue, with timeout value 2000.
     */
    public boolean sendWifiConnectRequest(String ssid, String password) {
        logger.info("wifiConnectRequest()");
        new PendingRequest(this, wifiConnectQueue, new WifiConnect(ssid, password, peerRole.getValue()), 2 * 1000L);
        return true;
    }

    /**
     * Event groups are dispatched only in the CLIENT branch of dispatchReceivedPacket(), so a
     * listener registered here on a SERVER receives nothing. The checks are separate ifs again: an
     * object that implements UploadListener and StateListener joins both groups, and a
     * MessageListener that matches none is dropped silently.
     */
    public void routeIncomingEvent(MessageListener messageListener) {
        if (messageListener instanceof UploadListener) {
            uploadEventGroup.add(messageListener);
        }
        if (messageListener instanceof ScenarioListener) {
            scenarioEventGroup.add(messageListener);
        }
        if (messageListener instanceof StateListener) {
            stateEventGroup.add(messageListener);
        }
    }

    /**
     * The command carries only the peer address. Results reach WifiDisconnectListener instances,
     * with timeout value 2000.
     */
    public boolean sendWifiDisconnectRequest() {
        logger.info("wifiDisconnectRequest()");
        new PendingRequest(this, wifiDisconnectQueue, new WifiDisconnect(peerRole.getValue()), 2 * 1000L);
        return true;
    }

    /**
     * The reading goes into a BloodPressureData command. On a SERVER, the same class is routed to
     * bloodPressureGroup. Logged at debug, with timeout value 2000.
     */
    public boolean sendBloodPressureDataRequest(BloodPressureReading bloodPressureReading) {
        logger.debug("bloodPressureDataRequest()");
        new PendingRequest(this, bloodPressureQueue, new BloodPressureData(peerRole.getValue(), bloodPressureReading), 2 * 1000L);
        return true;
    }

    /**
     * Sends WifiScanCommand to start a scan. Reading the results is the separate
     * sendGetWifiScanResultRequest(), which uses another group.
     */
    public boolean sendWifiScanRequest() {
        logger.info("wifiScanRequest()");
        new PendingRequest(this, wifiScanQueue, new WifiScanCommand(peerRole.getValue()), 2 * 1000L);
        return true;
    }

    /**
     * The manifest kind is passed to CheckManifestPresence. Results reach CheckManifestListener
     * instances in checkManifestPresenceQueue.
     */
    public boolean sendCheckManifestPresenceRequest(CheckManifestPresence.ManifestKind kind) {
        logger.info("CheckManifestPresenceRequest()");
        new PendingRequest(this, checkManifestPresenceQueue, new CheckManifestPresence(kind, peerRole.getValue()), 2 * 1000L);
        return true;
    }

    /**
     * newState goes into WifiSwitchCommand. Results go to wifiSwitchQueue, with timeout value
     * 2000.
     */
    public boolean sendWifiSwitchRequest(boolean newState) {
        logger.info("wifiSwitchRequest()");
        new PendingRequest(this, wifiSwitchQueue, new WifiSwitchCommand(newState, peerRole.getValue()), 2 * 1000L);
        return true;
    }

    /**
     * The timeout value is 10000, longer than most requests. The delete scope is passed to
     * FileDelete, which a SERVER routes to fileDeleteGroup.
     */
    public boolean sendDeleteFilesRequest(FileDelete.DeleteScope deleteScope) {
        logger.info("DeleteFilesRequest()");
        new PendingRequest(this, deleteFilesQueue, new FileDelete(deleteScope, peerRole.getValue()), 10 * 1000L);
        return true;
    }

    /**
     * The delete variant of the schedule commands takes no time or UUID, only the peer address.
     */
    public boolean sendDeleteSchedule() {
        logger.info("deleteSchedule()");
        new PendingRequest(this, scheduleQueue, ScheduleCommand.newDelete(peerRole.getValue()), 2 * 1000L);
        return true;
    }

    /**
     * Same arguments as sendSetSchedule(), built with ScheduleCommand.newEdit instead of newSet.
     */
    public boolean sendEditSchedule(Long newTime, UUID uuid) {
        logger.info("editSchedule()");
        new PendingRequest(this, scheduleQueue,
                ScheduleCommand.newEdit(newTime, uuid, peerRole.getValue()), 2 * 1000L);
        return true;
    }

    /**
     * Results reach GetConfigListener instances through getConfigQueue. A SERVER routes
     * GetConfigCommand to configCommandGroup.
     */
    public boolean sendGetConfigRequest() {
        logger.info("GetConfigRequest()");
        new PendingRequest(this, getConfigQueue, new GetConfigCommand(peerRole.getValue()), 2 * 1000L);
        return true;
    }

    /**
     * Logged at debug like the other status polls. The timeout value is 2000.
     */
    public boolean sendGetConnectivityStatusRequest() {
        logger.debug("getConnectivityStatusRequest()");
        new PendingRequest(this, connectivityStatusQueue, new ConnectivityStatusCommand(peerRole.getValue()), 2 * 1000L);
        return true;
    }

    /**
     * Pairs a CurrentSessionCommand with getCurrentScenariosQueue, which holds
     * CurrentScenariosListener instances. On a SERVER, that command reaches currentSessionGroup.
     */
    public boolean sendGetCurrentScenariosRequest() {
        logger.info("getCurrentScenariosRequest()");
        new PendingRequest(this, getCurrentScenariosQueue, new CurrentSessionCommand(peerRole.getValue()), 2 * 1000L);
        return true;
    }

    /**
     * Returns null after clearSerialBus() until initRoleAndCodec() runs again. close() leaves the
     * codec in place.
     */
    public PacketParser getPacketCodec() {
        return packetCodec;
    }

    /**
     * Results go to gpsStatusQueue, filled with GpsStatusListener instances. The timeout value is
     * 2000.
     */
    public boolean sendGetGpsStatusRequest() {
        logger.debug("getGpsStatusRequest()");
        new PendingRequest(this, gpsStatusQueue, new GpsStatusCommand(peerRole.getValue()), 2 * 1000L);
        return true;
    }

    /**
     * Sends LoggerStatusCommand. Results reach LoggerInfoListener instances in loggerInfoQueue.
     */
    public boolean sendGetLoggerInfoRequest() {
        logger.debug("getLoggerInfoRequest()");
        new PendingRequest(this, loggerInfoQueue, new LoggerStatusCommand(peerRole.getValue()), 2 * 1000L);
        return true;
    }

    /**
     * Blocks in take() until a packet is queued, then dispatches it on this thread, so all
     * listeners in all groups run one at a time in queue order. The catch covers every Exception,
     * including InterruptedException from take(). A throwing listener or an interrupt therefore
     * only logs a warning and the loop goes on; nothing in this method ends the thread.
     */
    @Override
    public void run() {
        // Named after the role, for example CLIENT_SerialBlePacketManager, so the two sides'
        // dispatch threads show distinct names in logs.
        Thread.currentThread().setName(localRole.name() + "_SerialBlePacketManager");
        PacketHolder pendingPacket;
        while (true) {
            try {
                pendingPacket = outgoingQueue.take();
                if (pendingPacket != null) {
                    dispatchReceivedPacket(pendingPacket);
                }
            } catch (Exception e) {
                logger.warn("Unable to start", e);
            }
        }
    }

    /**
     * The get variant of the schedule commands, built with ScheduleCommand.newGet. It shares
     * scheduleQueue and timeout value 2000 with the other three.
     */
    public boolean sendGetSchedule() {
        logger.info("getSchedule()");
        new PendingRequest(this, scheduleQueue, ScheduleCommand.newGet(peerRole.getValue()), 2 * 1000L);
        return true;
    }

    /**
     * Package-private, so only code in app.request can reach the connection. It returns null under
     * the same conditions as the field.
     */
    SerialConnection getSerialBus() {
        return serialBus;
    }

    /**
     * The scope and UUID go into GetSessionsRequest. The timeout value is 15000, and results reach
     * SessionsListener instances.
     */
    public boolean sendGetSessionsRequest(final GetSessionsRequest.SessionScope scope, UUID uuid) {
        logger.info("getSessionsRequest()");
        new PendingRequest(this, getSessionsQueue,
                new GetSessionsRequest(scope, uuid, peerRole.getValue()), 15 * 1000L);
        return true;
    }

    /**
     * Sends a GetStatusRequest rather than a dedicated timestamp command and uses
     * getTimestampQueue, which holds GetTimestampListener instances. A SERVER routes that request
     * type to getStatusGroup.
     */
    public boolean sendGetTimestampRequest() {
        logger.info("getTimestampRequest()");
        new PendingRequest(this, getTimestampQueue, new GetStatusRequest(peerRole.getValue()), 2 * 1000L);
        return true;
    }

    /**
     * Results go to getUploadStatusQueue, filled with UploadStatusListener instances. The timeout
     * value is 2000.
     */
    public boolean sendGetUploadStatusRequest() {
        logger.info("GetUploadStatusRequest()");
        new PendingRequest(this, getUploadStatusQueue, new GetUploadStatusRequest(peerRole.getValue()), 2 * 1000L);
        return true;
    }

    /**
     * The timeout value is 10000. Results reach WearablesListener instances in getWearablesQueue.
     */
    public boolean sendGetWearablesRequest() {
        logger.info("getWearablesRequest()");
        new PendingRequest(this, getWearablesQueue, new WearablesQuery(peerRole.getValue()), 10 * 1000L);
        return true;
    }

    /**
     * WifiScanQuery asks for scan results, while sendWifiScanRequest() sends WifiScanCommand. The
     * two use different groups: getWifiScanResultQueue here and wifiScanQueue there.
     */
    public boolean sendGetWifiScanResultRequest() {
        logger.info("getWifiScanResultRequest()");
        new PendingRequest(this, getWifiScanResultQueue, new WifiScanQuery(peerRole.getValue()), 2 * 1000L);
        return true;
    }

    /**
     * Sends WifiStatusQuery. Results go to getWifiStatusQueue, filled with WifiStatusListener
     * instances.
     */
    public boolean sendGetWifiStatusRequest() {
        logger.info("getWifiStatusRequest()");
        new PendingRequest(this, getWifiStatusQueue, new WifiStatusQuery(peerRole.getValue()), 2 * 1000L);
        return true;
    }

    /**
     * Left empty: errors, end-of-input notices, and raw bytes from the connection cause no action
     * here. Only parsed frames through onUnmatchedPacket() are handled.
     */
    @Override
    public void onError(Exception e) {
    }

    @Override
    public void onEndOfStream() {
    }

    @Override
    public void onInputDrained() {
    }

    @Override
    public void onBypassData(byte[] bytes) {
    }

    /**
     * Wire values are stored as short: CLIENT is 0 and SERVER is 1. Requests carry the peer's
     * value and event replies the local one, so on a CLIENT a request goes out with 1 and an event
     * with 0.
     */
    public enum Role {
        CLIENT((short) 0), SERVER((short) 1);

        private final short value;

        Role(short value) {
            this.value = value;
        }

        /**
         * The short passed to every command and event constructor in this class as its address.
         */
        public short getValue() {
            return value;
        }
    }
}
