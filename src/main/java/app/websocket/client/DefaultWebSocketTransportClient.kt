/*
 * Wraps an OkHttp WebSocket and turns its callbacks into items on one shared PublishProcessor.
 * Each request method first builds its JSON text. It then merges the processor with a deferred
 * action that connects, sends or closes, and returns the first item of the wanted type as a
 * Single. The listener pushes OpenEvent, parsed MessageEvent and ClosedException items, or errors,
 * into that processor, and only while it has subscribers. Items that arrive with no subscriber are
 * dropped, not buffered. All calls and events() share the processor, so an onError or onComplete
 * from a failure or close ends every current stream, and later subscribers receive that terminal
 * signal at once.
 */
package app.websocket.client

import com.fasterxml.jackson.core.json.JsonReadFeature
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.json.JsonMapper
import com.google.gson.GsonBuilder
import com.bratetra.android.websocketclient.entity.AuthenticationMessage
import com.bratetra.android.websocketclient.entity.BaseMessage
import com.bratetra.android.websocketclient.entity.EntityBase
import com.bratetra.android.websocketclient.entity.ErrorMessage
import com.bratetra.android.websocketclient.entity.MessageType
import com.bratetra.android.websocketclient.entity.MetricNode
import com.bratetra.android.websocketclient.entity.MetricNodeTypeAdapter
import com.bratetra.android.websocketclient.entity.PingMessage
import com.bratetra.android.websocketclient.entity.SessionData
import com.bratetra.android.websocketclient.entity.StopSessionData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.concurrent.thread
import org.slf4j.LoggerFactory
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import java.util.UUID

/**
 * Simple transport client using RX
 */
class DefaultWebSocketTransportClient : WebSocketTransportClient {

    /**
     * Updated only by the listener: CONNECTED on open, DISCONNECTING on closing, DISCONNECTED on
     * failure or close.
     */
    private var state:ConnectionState = ConnectionState.DISCONNECTED
    /**
     * Null until the first connect, so send and close fail with IllegalStateException before it.
     * Each doConnect replaces it.
     */
    private var webSocket: WebSocket? = null
    /**
     * Set by close before anything is subscribed. onClosed uses it to choose between reporting a
     * normal ClosedException item and an error.
     */
    private var closeRequested = false

    /**
     * One client is reused for every socket that doConnect opens.
     */
    private val okHttpClient: OkHttpClient = OkHttpClient.Builder().build()
    /**
     * parseMessage tries these classes in this order, and the first one that Jackson reads without
     * an exception wins.
     */
    private val messageClasses = listOf<Class<out EntityBase>>( BaseMessage::class.java, ErrorMessage::class.java)

    /**
     * For text containing metric_name, parseMessage replaces every "\"timestamp" with one of these
     * markers, so a value_type field comes just before each timestamp key, e.g. ,"timestamp":5
     * becomes ,"value_type": "signal-chunk","timestamp":5.
     */
    private val signalChunkMarker: String = "\"value_type\": \"signal-chunk\",\"timestamp"
    private val singlePointMarker: String = "\"value_type\": \"single-point\",\"timestamp"
    private val metricNameMarker: String = "metric_name"
    /**
     * Any incoming text that contains this marker is dropped before parsing.
     */
    private val emptyPayloadMarker: String = "[[],[]]"
    private val logger = LoggerFactory.getLogger(DefaultWebSocketTransportClient::class.java)
    /**
     * Typed Any because it carries OpenEvent, MessageEvent and ClosedException items side by side;
     * each caller filters them with ofType.
     */
    private val messageProcessor = PublishProcessor.create<Any>()

    /**
     * ALLOW_NON_NUMERIC_NUMBERS lets tokens such as NaN and Infinity parse as numbers instead of
     * failing the read.
     */
    private val objectMapper = JsonMapper.builder()
        .enable(JsonReadFeature.ALLOW_NON_NUMERIC_NUMBERS)
        .build()

    override fun connect(endPoint: String) : Single<OpenEvent> {
        logger.debug("Connecting to websocket $endPoint")
        // Nothing connects until subscription. doConnect runs once the processor holds the
        // subscriber, so no event is missed, and the Single takes the first OpenEvent.
        return messageProcessor
            .mergeWith(Completable.fromAction { doConnect(endPoint) })
            .subscribeOn(Schedulers.io())
            .ofType(OpenEvent::class.java)
            .firstOrError()
    }

    override fun close(code: Int, reason: String):Single<ClosedException> {
        logger.debug("Closing websocket with code $code and reason $reason")
        // The flag is set as soon as close is called, even if the returned Single is never
        // subscribed.
        closeRequested = true
        // Resolves with the ClosedException item that onClosed emits when the close was requested.
        return(messageProcessor.mergeWith(Completable.fromAction { doDisconnect(code, reason) }))
            .subscribeOn(Schedulers.io())
            .ofType(ClosedException::class.java)
            .firstOrError()
    }

    override fun sendAuthentication(authToken: String): Single<MessageEvent> {
        logger.debug("Sending Authentication Message")
        val authMessage = AuthenticationMessage(MessageType.AUTHENTICATION, authToken)
        logger.debug("sendAuthenticationMessage before objectMapper")
        // serializeNulls writes null fields as JSON null instead of leaving them out.
        val gson = GsonBuilder().serializeNulls().create()
        val messageStr = gson.toJson(authMessage)
        logger.debug("sendAuthenticationMessage after gson")
        // Resolves with the first MessageEvent after the send, whatever message it is. The code
        // does not match it to this request.
        return messageProcessor
            .mergeWith(Completable.fromAction { doSendMessage(messageStr)})
            .subscribeOn(Schedulers.io())
            .ofType(MessageEvent::class.java)
            .firstOrError()
    }

    override fun startListeningToSession(sessionUUID:UUID, sessionData: SessionData): Single<MessageEvent> {
        logger.debug("Sending startListeningToSession for sessionUUID $sessionUUID and sessionData $sessionData")
        val startSessionData = sessionData.toStartSessionData(sessionUUID)
        // Registering the adapter makes every MetricNode inside the session data serialize through
        // MetricNodeTypeAdapter.
        val gson = GsonBuilder()
            .registerTypeAdapter(MetricNode::class.java, MetricNodeTypeAdapter())
            .serializeNulls().create()
        val messageStr = gson.toJson(startSessionData)
        return messageProcessor
            .mergeWith(Completable.fromAction { doSendMessage(messageStr)})
            .subscribeOn(Schedulers.io())
            .ofType(MessageEvent::class.java)
            .firstOrError()
    }

    override fun changeSessionData(sessionUUID:UUID, sessionData: SessionData): Single<MessageEvent> {
        logger.debug("Sending changeSessionData for sessionUUID $sessionUUID and sessionData $sessionData")
        val modifyData = sessionData.toSessionSnapshot(sessionUUID)
        val gson = GsonBuilder()
            .registerTypeAdapter(MetricNode::class.java, MetricNodeTypeAdapter())
            .serializeNulls().create()
        val messageStr = gson.toJson(modifyData)
        logger.debug("Change session message after gson is $messageStr")
        return messageProcessor
            .mergeWith(Completable.fromAction {
                doSendMessage(messageStr)
                //send ping to stop waiting session response
                if(messageProcessor.hasSubscribers()){
                    messageProcessor.onNext(MessageEvent(this, PingMessage()))
                }
            })
            .subscribeOn(Schedulers.io())
            .ofType(MessageEvent::class.java)
            .firstOrError()
    }
    override fun stopListeningSession(sessionUUID:UUID): Single<MessageEvent> {
        logger.debug("Sending stopListeningSession for sessionUUID $sessionUUID")
        val stopData = StopSessionData(sessionUUID)
        val gson = GsonBuilder().serializeNulls().create()
        val messageStr = gson.toJson(stopData)
        logger.debug("Stop session message after gson is $messageStr")

        //send ping to stop waiting session response
        thread {
            Thread.sleep(500)
            if(messageProcessor.hasSubscribers()){
                messageProcessor.onNext(MessageEvent(this, PingMessage()))
            }
        }
        return messageProcessor.mergeWith(Completable.fromAction { doSendMessage(messageStr) })
            .subscribeOn(Schedulers.io())
            .ofType(MessageEvent::class.java)
            .firstOrError()
    }

    /**
     * Emits every parsed message and synthetic ping, but never OpenEvent or ClosedException items.
     * It errors on a failure or an unrequested close and completes after a requested one.
     */
    override fun events(): Flowable<MessageEvent> {
        return messageProcessor.subscribeOn(Schedulers.io())
            .ofType(MessageEvent::class.java);
    }

    private fun doSendMessage(message: String) {
        logger.debug("ws doSendMessage")
        // The same check in doDisconnect turns a close before any connect into an error of the
        // close Single.
        if(webSocket == null){
            // Thrown inside the merged action, so it reaches the subscriber as an onError of the
            // returned Single.
            throw java.lang.IllegalStateException("Invalid websocket : is null")
        }
        logger.debug("----> Sending message $message")
        webSocket?.send(message)
    }

    private fun doDisconnect(code: Int, reason: String) {
        logger.debug("ws doDisconnect")
        if(webSocket == null){
            throw java.lang.IllegalStateException("Invalid websocket : is null")
        }
        webSocket?.close(code, reason)
    }
    private fun doConnect(endPoint: String) {
        val requestBuilder = Request.Builder()
        requestBuilder.url(endPoint)
        requestBuilder.get()
        logger.debug("ws doConnect")
        // With a socket already present, an OpenEvent is emitted at once, so the pending connect
        // Single resolves before the new socket opens. The later onOpen emits another OpenEvent.
        if(webSocket != null){
            if(messageProcessor.hasSubscribers()){
                messageProcessor.onNext(OpenEvent(this))
            }
        }
        val request = requestBuilder.build()
        val previousSocket = webSocket
        // The field is switched to the new socket before the old one is cancelled. The old
        // socket's onFailure then fails the identity check in the listener and is ignored.
        webSocket = okHttpClient.newWebSocket(request, listener)
        previousSocket?.cancel()
    }
    private fun setState(state: ConnectionState) {
        this.state = state
    }

    /**
     * @return null if corresponding algorithm message is not found
     */
    private fun parseMessage(text: String): MessageEvent? {
        // The empty-payload check sits inside the loop, so such text returns null on the first
        // pass without trying any class.
        for (messageClass in messageClasses) {
            try {
                if(text.contains(emptyPayloadMarker)) {
                    return null
                }
                // The top-level value field picks the marker. [5] has count 1, so it gets
                // single-point. [[1,2],[3,4]] has count 2, so it gets signal-chunk. A non-list
                // value, or none, gets single-point.
                val correctedText = if(text.contains(metricNameMarker)) {
                    val myMap: Map<String, Any>? = objectMapper.readValue(text , object : TypeReference<Map<String, Any>?>() {})
                    when(val value = myMap?.get("value")){
                        is ArrayList<*> -> {
                            val data = value
                            if(data.count() == 1){
                                text.replace("\"timestamp", singlePointMarker)
                            }else{
                                text.replace("\"timestamp", signalChunkMarker)
                            }
                        }else -> {
                            text.replace("\"timestamp", singlePointMarker)
                        }
                    }
                }else{text}
                val result = objectMapper.readValue(correctedText, messageClass)
                return MessageEvent(this,result)
            } catch (e: Exception) {
                logger.trace("Error parsing message", e)
            }
        }
        logger.warn("Unable to parse message $text")
        return null
    }

    /**
     * One listener serves every socket this client opens, and its callbacks run on OkHttp threads.
     * Only onFailure checks which socket is calling.
     */
    private val listener = object: WebSocketListener() {

        override fun onOpen(webSocket: WebSocket, response: Response) {
            super.onOpen(webSocket, response)

            logger.debug("ws onOpen")
            setState(ConnectionState.CONNECTED)
            if(messageProcessor.hasSubscribers()){
                messageProcessor.onNext(OpenEvent(client = this@DefaultWebSocketTransportClient))
            }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            try {
                super.onMessage(webSocket, text)
                val message = parseMessage(text)
                message?.let{

                    if(messageProcessor.hasSubscribers()){
                        // offer drops the item and returns false when a subscriber has no
                        // outstanding demand, instead of signalling MissingBackpressureException
                        // as onNext does in the binary path.
                        messageProcessor.offer(it)
                    }
                }
            } catch (t: Throwable) {
                logger.error("error on DefaultWebSocketTransportClient", t)
                // The error is logged and then rethrown to OkHttp's calling thread.
                throw t
            }
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            super.onMessage(webSocket, bytes)

            // Kotlin's String(ByteArray) decodes as UTF-8, and the text then takes the same parse
            // path as text frames.
            val message = parseMessage(String(bytes.toByteArray()))
            message?.let{
                if(messageProcessor.hasSubscribers()){
                    messageProcessor.onNext(it)
                }
            }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            super.onFailure(webSocket, t, response)
            // Failures of sockets that doConnect has already replaced are ignored.
            if (webSocket !== this@DefaultWebSocketTransportClient.webSocket) return

            logger.debug("ws onFailure")
            setState(ConnectionState.DISCONNECTED)
            if(messageProcessor.hasSubscribers()){
                // onError ends the shared processor. Every stream, events() included, terminates,
                // and later calls receive this error immediately.
                messageProcessor.onError(t)
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosing(webSocket, code, reason)
            logger.debug("ws onClosing")
            // Only the state changes here. Subscribers are told nothing until onClosed.
            setState(ConnectionState.DISCONNECTING)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosed(webSocket, code, reason)
            logger.debug("ws onClosed")
            setState(ConnectionState.DISCONNECTED)
            // If close() was called, the close code and reason go out as an item and then
            // onComplete. Otherwise a server close, e.g. with code 1001, reaches subscribers as
            // onError(ClosedException).
            if(closeRequested) {
                if(messageProcessor.hasSubscribers()){
                    messageProcessor.onNext(ClosedException(this@DefaultWebSocketTransportClient, code, reason))
                    messageProcessor.onComplete()
                }
            } else {
                if(messageProcessor.hasSubscribers()){
                    messageProcessor.onError(ClosedException(this@DefaultWebSocketTransportClient, code, reason))
                }
            }
        }
    }
}
