/*
 * Drives WebSocketSessionClient against a local streaming server whose token check accepts one
 * fixed token, with an Events object recording every callback. A client built for a token is
 * opened by onSettingsUpdate with a SessionData request, changed with onStatusUpdate and closed
 * with onDisconnect. The tests poll the recorded lists until enough messages arrive. They then
 * check each value against a ten-sample heart-rate series that repeats. The server URL goes in
 * through setSerial and the token through setDeviceName.
 */
package app.connection.api

import app.websocket.listener.MessageListener
import app.websocket.listener.SessionListener
import com.bratetra.android.websocketclient.entity.ErrorMessage
import com.bratetra.android.websocketclient.entity.MetricsDataMessage
import com.bratetra.android.websocketclient.entity.RawDataMessage
import com.bratetra.android.websocketclient.entity.SensorDataKey
import com.bratetra.android.websocketclient.entity.SessionData
import com.bratetra.android.websocketclient.entity.SignalKey
import com.bratetra.lifedataprotolib.SensorType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import streamingserver.StreamingServer
import java.io.IOException
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit.SECONDS

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebSocketSessionClientTest {

    private val session = UUID.fromString("b1000000-0006-4a5b-8c7d-000000000008")
    /**
     * The series repeats every ten samples, so sample i carries heartRate[i % 10].
     */
    private val heartRate = listOf(72, 74, 77, 75, 73, 76, 79, 78, 74, 72) // the session's data set
    /**
     * startAndWait returns once the server is listening, so a client can connect straight away.
     */
    private val server = StreamingServer({ it == "valid-token" }).startAndWait()
    private val events = Events()

    @After
    fun stopServer() = server.shutdown()

    /** Stands where MetricStreamPresenter stands: the session and message listener. */
    private class Events : SessionListener, MessageListener {
        // These collections take writes from callback threads while the test thread reads them.
        val metrics = CopyOnWriteArrayList<MetricsDataMessage>()
        val raw = CopyOnWriteArrayList<RawDataMessage>()
        // Opened by the first onSessionStopped call; a count still at 1 means that callback never
        // came.
        val running = CountDownLatch(1)
        // Each error is paired with its authentication-failure flag; fatal errors and server error
        // messages are always recorded with false.
        val errors = LinkedBlockingQueue<Pair<Throwable, Boolean>>()
        override fun onOpen() {}
        override fun onError(error: Throwable, authFailed: Boolean) { errors.add(error to authFailed) }
        override fun onFatalError(error: Throwable) { errors.add(error to false) }
        override fun onSessionStopped(sessionUUID: UUID) = running.countDown()
        override fun onRawData(rawData: List<RawDataMessage>) { raw.addAll(rawData) }
        override fun onErrorMessage(error: ErrorMessage) { errors.add(IOException(error.toString()) to false) }
        override fun onMetricsData(metricsMessageList: List<MetricsDataMessage>) { metrics.addAll(metricsMessageList) }
    }

    /** Built as MetricStreamPresenter.startListening builds it, on AppModule's builder. */
    private fun client(token: String) = WebSocketSessionClient.Builder()
        .setSerial(server.url)
        .setDeviceName(token)
        .setStatus(events)
        .setMode(events)
        .build()

    /**
     * Polls every 20 ms and throws IllegalStateException once 20 seconds have passed without the
     * condition holding.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** The sample index of a message: the data set holds one sample a second from its start. */
    private fun sample(message: MetricsDataMessage) = ((message.firstTimeStamp - 1717236000000) / 1000).toInt()

    @Test
    fun streamsTheRequestedDataFollowsAChangedRequestAndStops() {
        val client = client("valid-token")
        // The request asks for one derived metric and for one channel of the two-channel ECG
        // sensor at index 0.
        client.onSettingsUpdate(session, SessionData.Builder()
            .addMetric(SignalKey.heartRateMedEvo)
            .addSensorChannels(Pair(SensorType.ELECTROCARDIOGRAM_2_CH, 0), listOf(SensorDataKey.ECG_2CH_VALUE_CH1))
            .build())
        assertTrue(events.running.await(20, SECONDS))
        waitFor { client.isOpen() }
        // Metrics and raw data come through separate callbacks, so both lists must fill before the
        // checks run.
        waitFor { events.metrics.size >= 3 && events.raw.size >= 3 }
        events.metrics.forEach {
            assertEquals(SignalKey.heartRateMedEvo, it.metric)
            // The text is parsed as a number so that 72 and 72.0 compare equal.
            assertEquals(heartRate[sample(it) % 10].toDouble(), it.value.lastAsString().toDouble(), 0.0)
        }
        // Only the requested channel key may appear in any raw message.
        assertEquals(setOf(SensorDataKey.ECG_2CH_VALUE_CH1), events.raw.flatMap { it.data.keys }.toSet())

        // The new request names only the maximum metric and replaces the one sent at opening.
        client.onStatusUpdate(session, SessionData.Builder().addMetric(SignalKey.heartRateMedEvoMax).build())
        waitFor { events.metrics.count { it.metric == SignalKey.heartRateMedEvoMax } >= 3 }
        // Messages of the old metric lead the list; dropWhile removes them, and every message
        // after must be the new metric.
        val changed = events.metrics.dropWhile { it.metric == SignalKey.heartRateMedEvo }
        changed.forEach {
            assertEquals(SignalKey.heartRateMedEvoMax, it.metric)
            // The maximum runs from sample 0 to this one: for sample 3 it is max(72, 74, 77, 75) =
            // 77.
            val max = (0..sample(it)).maxOf { i -> heartRate[i % 10] }
            assertEquals(max.toDouble(), it.value.lastAsString().toDouble(), 0.0)
        }

        client.onDisconnect(session)
        // isOpen is checked only after the server has dropped the connection from its list.
        waitFor { server.connections.isEmpty() }
        assertFalse(client.isOpen())
        val received = events.metrics.size + events.raw.size
        // The pause gives late messages time to arrive; the counts must not grow after disconnect.
        Thread.sleep(300)
        assertEquals(received, events.metrics.size + events.raw.size)
        assertTrue(events.errors.isEmpty())
    }

    @Test
    fun aBadTokenIsReportedAsAnAuthenticationFailure() {
        // The server's token check rejects this token, so the failure arrives through onError with
        // authFailed set.
        client("expired-token").onSettingsUpdate(session, SessionData.Builder().addMetric(SignalKey.heartRateMedEvo).build())
        val (error, authFailed) = events.errors.poll(20, SECONDS)!!
        assertTrue(error is IOException)
        assertTrue(authFailed)
        // The session never started, so onSessionStopped was never called.
        assertEquals(1, events.running.count)
    }
}
