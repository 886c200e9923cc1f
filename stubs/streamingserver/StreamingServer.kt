/*
 * Stand-in for the streaming websocket server that `websocket_url` points at (the live session
 * stream that app.connection.api.WebSocketSessionClient listens to), built on Java-WebSocket.
 * It listens on loopback on a free port and checks every token with the hook it is given. It
 * answers `authentication`; on `start_session_data` it streams ping, raw_data and metrics_data
 * for the requested raw channels and metrics of that session, read and computed from the
 * sessions it holds (sessions.json beside this file); it honours modify_session_data and
 * stop_session_data, and answers a bad token with status 401.
 */
package streamingserver

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class StreamingServer(
    private val tokenCheck: (String) -> Boolean,
    dataSet: File = File("stubs/streamingserver/sessions.json"),
    private val tickMillis: Long = 100
) : WebSocketServer(InetSocketAddress(InetAddress.getLoopbackAddress(), 0)) {

    private val mapper = ObjectMapper()
    private val sessions: Map<UUID, JsonNode> = mapper.readTree(dataSet)["sessions"]
        .associateBy { UUID.fromString(it["session_uuid"].asText()) }
    private val ticker = Executors.newSingleThreadScheduledExecutor()
    private val started = CountDownLatch(1)

    /** What one connection is allowed and has asked for; `sample` is the next sample index. */
    private class Listener(var authenticated: Boolean) {
        var session: JsonNode? = null
        var request: JsonNode? = null
        var sample = 0
        var stream: ScheduledFuture<*>? = null
    }

    /** The v2 endpoint, where the token travels in the `authentication` message. */
    val url: String
        get() = "ws://${address.address.hostAddress}:$port/api/v2/ws"

    fun startAndWait(): StreamingServer {
        isDaemon = true
        start()
        check(started.await(5, TimeUnit.SECONDS)) { "streaming server did not start" }
        return this
    }

    fun shutdown() {
        ticker.shutdownNow()
        stop(1000)
    }

    override fun onStart() = started.countDown()

    override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
        // A legacy endpoint carries the token in the URL as ?access_token=...
        val token = handshake.resourceDescriptor.substringAfter("access_token=", "").substringBefore('&')
        conn.setAttachment(Listener(token.isNotEmpty() && tokenCheck(token)))
    }

    override fun onMessage(conn: WebSocket, text: String) {
        val listener = conn.getAttachment<Listener>()
        val message = mapper.readTree(text)
        synchronized(listener) {
            when (message["message_type"]?.asText()) {
                "authentication" -> {
                    listener.authenticated = tokenCheck(message["token"]?.asText() ?: "")
                    if (listener.authenticated) ping(conn) else unauthorized(conn)
                }
                "start_session_data", "modify_session_data" -> request(conn, listener, message)
                "stop_session_data" -> {
                    listener.stream?.cancel(false)
                    listener.request = null
                    ping(conn)
                }
                else -> error(conn, 400, "Unknown message_type")
            }
        }
    }

    override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {
        conn.getAttachment<Listener>()?.stream?.cancel(false)
    }

    override fun onError(conn: WebSocket?, ex: Exception) {
        conn?.close(1011, ex.toString())
    }

    private fun request(conn: WebSocket, listener: Listener, message: JsonNode) {
        if (!listener.authenticated) return unauthorized(conn)
        val uuid = runCatching { UUID.fromString(message["session_uuid"].asText()) }.getOrNull()
        val session = sessions[uuid] ?: return error(conn, 404, "Session $uuid not found")
        if (session !== listener.session) listener.sample = 0
        listener.session = session
        listener.request = message
        ping(conn)
        if (listener.stream?.isDone != false) {
            listener.stream = ticker.scheduleAtFixedRate({ tick(conn, listener) }, tickMillis, tickMillis, TimeUnit.MILLISECONDS)
        }
    }

    /** Sends the next sample of every requested raw channel and metric, and a ping every 10 samples. */
    private fun tick(conn: WebSocket, listener: Listener) {
        synchronized(listener) {
            val session = listener.session ?: return
            val request = listener.request ?: return
            if (!conn.isOpen) return
            val i = listener.sample++
            val time = session["start"].asLong() + i * session["period_ms"].asLong()
            if (i % 10 == 0) ping(conn)
            request["raw_data"]?.forEach { node -> rawData(session, node, i, time)?.let { conn.send(it) } }
            request["metrics"]?.forEach { node -> metricsData(session, node["name"]?.asText(), i, time)?.let { conn.send(it) } }
        }
    }

    /** The requested channels (all when none are named) of one sensor at sample i. */
    private fun rawData(session: JsonNode, node: JsonNode, i: Int, time: Long): String? {
        val sensor = session["raw_data"].firstOrNull {
            it["type"].asText() == node["type"]?.asText() && it["position"].asInt() == node["position"]?.asInt(0)
        } ?: return null
        val wanted = node["channels"]?.takeIf { it.isArray }?.map { it.asText() }
        val data = mapper.createObjectNode()
        sensor["channels"].fields().forEach { (channel, values) ->
            if (wanted == null || channel in wanted) data.set<JsonNode>(channel, values[i % values.size()])
        }
        if (data.isEmpty) return null
        return mapper.writeValueAsString(mapper.createObjectNode()
            .put("message_type", "raw_data")
            .put("timestamp", time)
            .put("session_uuid", session["session_uuid"].asText())
            .put("sensor_type", sensor["type"].asText())
            .put("sensor_position", sensor["position"].asInt())
            .also { it.set<JsonNode>("data", data) }
            .put("send_timestamp", System.currentTimeMillis()))
    }

    /**
     * A metric held by the session goes out as a chunk [[timestamp], [value]]; its "-Avg", "-Min"
     * and "-Max" are computed over the samples up to i and go out as a number.
     */
    private fun metricsData(session: JsonNode, name: String?, i: Int, time: Long): String? {
        name ?: return null
        val message = mapper.createObjectNode()
            .put("message_type", "metrics_data")
            .put("metric_name", name)
            .put("timestamp", time)
        val held = session["metrics"][name]
        if (held != null) {
            message.putArray("value").apply {
                addArray().add(time)
                addArray().add(held[i % held.size()].asDouble())
            }
        } else {
            val values = session["metrics"][name.substringBeforeLast('-')] ?: return null
            val seen = (0..i).map { values[it % values.size()].asDouble() }
            when (name.substringAfterLast('-')) {
                "Avg" -> message.put("value", seen.average())
                "Min" -> message.put("value", seen.minOrNull())
                "Max" -> message.put("value", seen.maxOrNull())
                else -> return null
            }
        }
        return mapper.writeValueAsString(message)
    }

    private fun ping(conn: WebSocket) = conn.send("{\"message_type\":\"ping\"}")

    private fun unauthorized(conn: WebSocket) = error(conn, 401, "Unauthorized: invalid or expired token")

    private fun error(conn: WebSocket, status: Int, message: String) =
        conn.send(mapper.writeValueAsString(mapper.createObjectNode().put("status", status).put("message", message)))
}
