/*
 * Opens a WebSocket, starts listening to one session and passes the incoming messages in batches
 * to a message listener. The Builder stores the endpoint, the token and the listeners, and it
 * chooses how to send the token from the endpoint text. onSettingsUpdate starts one of two
 * reactive chains. Each chain connects, asks to start the session, checks the reply and then
 * streams events through a 512-slot buffer and 50 ms batches into routeMessages. The listening and
 * authFailed flags are shared by the chains, isOpen and cleanup, and onDisconnect sends the stop
 * message before cleanup disposes the stream and closes the socket.
 */
package app.connection.api

import app.websocket.client.ClosedException
import app.websocket.client.DefaultWebSocketTransportClient
import app.websocket.client.MessageEvent
import app.websocket.client.WebSocketTransportClient
import app.websocket.listener.MessageListener
import app.websocket.listener.SessionListener
import com.bratetra.android.websocketclient.entity.ErrorMessage
import com.bratetra.android.websocketclient.entity.MetricsDataMessage
import com.bratetra.android.websocketclient.entity.PingMessage
import com.bratetra.android.websocketclient.entity.RawDataMessage
import com.bratetra.android.websocketclient.entity.SessionData
import io.reactivex.rxjava3.core.BackpressureOverflowStrategy
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.slf4j.LoggerFactory

/**
 * Connect and receives from a WebSocket
 *
 * @property endPoint The websocket base endpoint e.g. wss://host:port/api/v2/ws
 * @property authToken The authorization token to pass to server
 */
class WebSocketSessionClient private constructor() : ConnectionCallback {

    // Const
    private val logger = LoggerFactory.getLogger(WebSocketSessionClient::class.java)

    // Members
    private lateinit var endPoint: String
    private lateinit var authToken: String
    private lateinit var transportClient: WebSocketTransportClient
    /**
     * Set by the Builder when the endpoint contains "/v2/ws". It decides whether the token goes in
     * the URL or in a separate authentication message.
     */
    private var endpointV2: Boolean = false
    private var connectionListener: SessionListener? = null
    private var messageListener: MessageListener? = null
    /**
     * Becomes true only after a session-start reply that is not an ErrorMessage. It is cleared on
     * a stream error or in cleanup, and isOpen returns it.
     */
    private var listening: Boolean = false
    /**
     * Records whether the last session-start reply was an ErrorMessage with status 401, and is
     * passed to onError. It is reset at each start and on ClosedException.
     */
    private var authFailed: Boolean = false
    /**
     * Holds the running event stream so that cleanup can dispose it.
     */
    private var subscription: Disposable? = null

    // Implementation
    override fun onSettingsUpdate(sessionUUID: UUID, sessionData: SessionData) {

        // A call made while already listening returns here, so a second connection and stream are
        // not started.
        if (this.isOpen()) {
            logger.warn("startListening called with isListening already set. Do nothing")
            return
        }
        logger.info("Start listening for sessionUUID {}", sessionUUID)
        logger.info("webSocketEndpoint is {}", endPoint)
        logger.info("is endpoint v2 {}", endpointV2)
        logger.info("webSocketClientConnectionListener is {}", connectionListener)
        logger.info("webSocketMessageListener is {}", messageListener)

        // Cleared so that a 401 from an earlier attempt is not reported for this one.
        authFailed = false
        if (endpointV2) {
            startListeningV2(sessionUUID, sessionData)
        } else {
            startListeningLegacy(sessionUUID, sessionData)
        }

    }

    override fun onDisconnect(sessionUUID: UUID) {
        logger.debug("Stop listening ... ")
        // cleanup runs on both success and error, so the socket is closed and listening is cleared
        // even when the stop message cannot be sent.
        this.transportClient.stopListeningSession(sessionUUID)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    logger.debug("Stop listening message sent")
                    cleanup()
                }, { error ->
                    logger.error("Error sending stop listening message", error)
                    cleanup()
                })
    }

    override fun onStatusUpdate(sessionUUID: UUID, sessionData: SessionData) {
        logger.debug("Change session data " + sessionData)
        // Sends the new session data over the existing client. The call is fire-and-forget, and an
        // error is only logged.
        this.transportClient.changeSessionData(sessionUUID, sessionData)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { result -> logger.debug("Change session data message sent") },
                        { error -> logger.error("Change session data message", error) }
                )
    }

    override fun isOpen(): Boolean {
        return listening
    }

    // Internal

    private fun cleanup() {
        logger.debug("cleanup on stop listening")
        // The flag is cleared first, then the event stream is disposed, then the socket is closed
        // with the normal closure code. The outcome of the close is only logged.
        this.listening = false
        subscription?.dispose()
        transportClient.close(ClosedException.NORMAL_CLOSURE_CODE, "STOP_LISTENING")
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { result -> logger.debug("Disconnect done with code " + result.code) },
                        { throwable -> logger.error("Error disconnecting from webSocket", throwable) })
    }

    /**
     * Splits a batch by message type: raw is 1, metrics 2, ping 3, error 4 and anything else 5.
     * groupBy keeps arrival order inside each group. Example: for [Raw A, Ping, Raw B, Error E],
     * onRawData gets [A, B], one trace line is logged and onErrorMessage(E) is called once. With
     * no message listener the whole batch is dropped, including the logging of invalid messages.
     */
    private fun routeMessages(messages: List<MessageEvent>) {
        val listener = messageListener

        if (listener != null) {

            var groups = messages.groupBy { messageEvent ->
                when {
                    messageEvent.message is RawDataMessage -> 1
                    messageEvent.message is MetricsDataMessage -> 2
                    messageEvent.message is PingMessage -> 3
                    messageEvent.message is ErrorMessage -> 4
                    else -> 5
                }
            }

            // A missing key means no message of that type, so the ?. chain skips the listener call
            // instead of passing an empty list.
            val groupRaw = groups[1]?.map { messageEvent -> messageEvent.message as RawDataMessage }
            val groupMetrics = groups[2]?.map { messageEvent -> messageEvent.message as MetricsDataMessage }
            val groupPing = groups[3]?.map { messageEvent -> messageEvent.message as PingMessage }
            val groupError = groups[4]?.map { messageEvent -> messageEvent.message as ErrorMessage }
            val groupInvalid = groups[5]

            // Raw data is delivered before metrics and errors whatever their order in the batch.
            // Raw and metrics arrive as lists, errors one at a time.
            groupRaw?.let { listener.onRawData(it) }
            groupMetrics?.let { listener.onMetricsData(it) }
            groupPing?.let { logger.trace("Received ${it.size} ping messages") }
            groupError?.forEach { listener.onErrorMessage(it) }
            groupInvalid?.forEach { messageEvent ->
                logger.error("Invalid message $messageEvent received")
            }
        }

    }

    /**
     *  Used for endpoints without /v2/ws; the token is passed in the URL
     */
    private fun startListeningLegacy(sessionUUID: UUID, sessionData: SessionData) {
        // The token is appended as the access_token query parameter, always after a '?' added to
        // the endpoint.
        val baseEndPoint = "$endPoint?access_token="
        val url = baseEndPoint + authToken
        subscription = transportClient.connect(url)
                .flatMap { openEvent ->
                    logger.debug("Connection open")
                    connectionListener?.onOpen()
                    openEvent.client.startListeningToSession(sessionUUID, sessionData)
                }
                .flatMapPublisher { message ->
                    logger.debug("Received message " + message)
                    // The first reply after the start request is checked. An ErrorMessage fails
                    // the chain with an IOException, which reaches the error handler below and
                    // becomes onError with the authFailed flag.
                    if (message.message is ErrorMessage) {
                        authFailed = message.message.status == 401
                        throw IOException("Unable to start listening to session - ${message.message}")
                    }
                    logger.debug("Start listening to session {} done - received {}", sessionUUID, message)
                    connectionListener?.onSessionStopped(sessionUUID)
                    // Set only here, so isOpen turns true once the server has answered the start
                    // request without an error.
                    listening = true
                    // The start reply itself goes to the message listener before any streamed
                    // event.
                    routeMessages(listOf(message))
                    // From here the chain follows the client's continuous event stream.
                    message.client.events()
                }
                .onBackpressureBuffer(512, {
                    connectionListener?.onError(IOException("Too slow in processing events. Trigger I/O exception to restart subscription"))
                }, BackpressureOverflowStrategy.DROP_OLDEST)
                .buffer(50, TimeUnit.MILLISECONDS)
                .filter { list -> list.isNotEmpty() }
                .observeOn(Schedulers.io())
                .subscribe({ result -> routeMessages(result) },
                        {
                            // Any error ends the stream. A ClosedException goes to onFatalError
                            // with authFailed cleared, and every other error goes to onError with
                            // the current flag.
                            listening = false
                            if (it is ClosedException) {
                                logger.warn("Connection closed", it)
                                authFailed = false
                                connectionListener?.onFatalError(it)
                            } else {
                                logger.error("Exception listening to session", it)
                                connectionListener?.onError(it, authFailed)
                            }
                        }
                )
    }

    /**
     * Connects without the token in the URL and sends it as an authentication message on the open
     * socket. The session is then started over the same client.
     */
    private fun startListeningV2(sessionUUID: UUID, sessionData: SessionData) {
        subscription = transportClient.connect(endPoint)
                .flatMap { openEvent ->
                    logger.debug("Connection open")
                    connectionListener?.onOpen()
                    openEvent.client.sendAuthentication(authToken)
                }
                .flatMap { message ->
                    logger.debug("Received message " + message)
                    // The reply to the authentication message is only logged. Only the
                    // session-start reply after it is checked for an ErrorMessage.
                    message.client.startListeningToSession(sessionUUID, sessionData)
                }
                .flatMapPublisher { message ->
                    logger.debug("Received message " + message)
                    if (message.message is ErrorMessage) {
                        authFailed = message.message.status == 401
                        throw IOException("Unable to start listening to session - ${message.message}")
                    }
                    logger.debug("Start listening to session {} done - received {}", sessionUUID, message)
                    connectionListener?.onSessionStopped(sessionUUID)
                    listening = true
                    routeMessages(listOf(message))
                    message.client.events()

                }
                .onBackpressureBuffer(512, {
                    connectionListener?.onError(IOException("Too slow in processing events. Trigger I/O exception to restart subscription"))
                }, BackpressureOverflowStrategy.DROP_OLDEST)
                .buffer(50, TimeUnit.MILLISECONDS)
                .filter { list -> list.isNotEmpty() }
                .observeOn(Schedulers.io())
                .subscribe(
                        { result -> routeMessages(result) },
                        {
                            listening = false
                            if (it is ClosedException) {
                                logger.warn("Connection closed", it)
                                authFailed = false
                                connectionListener?.onFatalError(it)
                            } else {
                                logger.error("Exception listening to session", it)
                                connectionListener?.onError(it, authFailed)
                            }
                        }
                )
    }

    /**
     * Collects configuration. build copies it into a new client and turns the endpoint text into
     * the endpointV2 flag.
     */
    class Builder : ConnectionCallback.Builder {
        private var endPoint: String = ""
        private var authToken: String? = null
        private var transportClient: WebSocketTransportClient? = null
        private var messageListener: MessageListener? = null
        private var connectionListener: SessionListener? = null

        /**
         * Stores the session listener that receives the open, error and session callbacks.
         */
        override fun setStatus(webSocketClientConnectionListener: SessionListener): ConnectionCallback.Builder {
            this.connectionListener = webSocketClientConnectionListener
            return this
        }

        /**
         * Stores the given string as the auth token of the built client.
         */
        override fun setDeviceName(authToken: String): ConnectionCallback.Builder {
            this.authToken = authToken
            return this
        }

        /**
         * Stores the given string as the endpoint. It defaults to an empty string and is not
         * checked by build.
         */
        override fun setSerial(endPoint: String): ConnectionCallback.Builder {
            this.endPoint = endPoint
            return this
        }

        /**
         * Stores the listener that routeMessages delivers batches to.
         */
        override fun setMode(webSocketMessageListener: MessageListener): ConnectionCallback.Builder {
            this.messageListener = webSocketMessageListener
            return this
        }

        override fun build(): ConnectionCallback {
            // build throws IllegalArgumentException with "Missing authToken" when no token was
            // stored.
            requireNotNull(authToken)
            { "Missing authToken" }
            return WebSocketSessionClient().also {
                // When the builder's transportClient field is null, a new
                // DefaultWebSocketTransportClient is used.
                it.transportClient = transportClient ?: DefaultWebSocketTransportClient()
                it.endPoint = endPoint
                it.endpointV2 = endPoint.contains("/v2/ws")
                it.connectionListener = connectionListener
                it.messageListener = messageListener
                // Cannot be null here, because requireNotNull above would have thrown. The !! is
                // needed because a var property is not smart-cast.
                it.authToken = authToken!!
            }
        }
    }

}
