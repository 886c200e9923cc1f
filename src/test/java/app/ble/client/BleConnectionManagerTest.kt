package app.ble.client

import android.os.HandlerThread
import app.ble.BleClientManager
import app.ble.channel.ChannelEventHandler
import app.ble.event.ChannelReadyEvent
import app.ble.state.BleStateMachine
import app.config.AppConfig
import app.device.errorcodes.ErrorCode
import app.sdk.serializable.ble.SerializaBLEClient
import app.upload.UploadEventReader
import app.upload.UploadEventReader.UploadStatus
import app.upload.UploadEventReader.UploadTrigger
import com.bratetra.android.ble.entity.WifiEntry
import com.bratetra.lifeblelib.util.LoggerStatus
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.logger.LoggerDevice
import standin.logger.LoggerRadio
import standin.logger.showUp
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The real client, built as the dependency module builds it on hardware, against the stand-in
 * logger on Robolectric's Bluetooth: scan, connect, commands and a pushed event.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BleConnectionManagerTest {

    /**
     * An unbounded queue shared by the subscriber's callbacks and the test thread. poll with a
     * timeout returns null when nothing arrives, and null then fails the type checks below.
     */
    private val events = LinkedBlockingQueue<Any>()
    private val subscriber = object {
        @Subscribe
        fun onReady(event: ChannelReadyEvent) = events.add(event)

        @Subscribe
        fun onUpload(event: UploadEventReader) = events.add(event)
    }

    private val application = RuntimeEnvironment.getApplication()
    private val logger = LoggerDevice(LoggerRadio("LOGGER-0042")).apply { networks["Lab"] = "s3cret-pass" }
    /**
     * The same instance goes to both the channel handler and the client, so the two share one
     * state.
     */
    private val stateMachine = BleStateMachine()
    private lateinit var client: BleClient

    @After
    fun disconnect() {
        client.disconnect()
        // Unregistering stops the subscriber from catching events from later tests on the default
        // bus.
        EventBus.getDefault().unregister(subscriber)
    }

    @Test
    fun scansConnectsAndTalksToTheLogger() {
        // The radio must be advertised before the scan starts, or the scan has nothing to find.
        logger.radio.showUp(application, "00:11:22:33:44:55")
        // The subscriber is registered before connecting, so the channel-ready event cannot be
        // missed.
        EventBus.getDefault().register(subscriber)
        client = BleConnectionManager(
            BleClientManager(application),
            ChannelEventHandler(stateMachine),
            SerializaBLEClient.getInstance(),
            HandlerThread("BLEBackgroundThread"),
            stateMachine,
            60_000L,
            StatusLoop(5),
        )

        // blockingFirst waits only for the first device found.
        val found = client.observeEvents().subscribeOn(client.serialScheduler).blockingFirst()
        assertEquals("LOGGER-0042", found.name)
        // The non-null assertion holds because the line above has just checked the name.
        client.connectToDevice(found.address, found.name!!)
        assertTrue(events.poll(10, TimeUnit.SECONDS) is ChannelReadyEvent)

        assertEquals(LoggerStatus.STANDBY, client.status.blockingGet().readLoggerStatus())
        assertEquals("3.16.0", client.deviceInfo.blockingGet().readLoggerInfo().applicationVersion)

        // The JSON sets alwaysStreaming, and the garmentInfo read below must report it back as
        // true.
        client.getHistory(AppConfig.fromJson("{\"alwaysStreaming\":true}")).blockingGet()
        assertEquals(true, client.garmentInfo.blockingGet().config.alwaysStreaming)

        // ignoreElement keeps only completion or error, and blockingGet returns that error instead
        // of throwing it, which is why the result is asserted non-null.
        val refused = client.connectWifi(WifiEntry("Lab", -50, "wrong")).ignoreElement().blockingGet()
        assertTrue(ErrorChecker.containsError(refused!!, ErrorCode.FORBIDDEN))

        // The logger pushes this event unasked, so it arrives through the EventBus subscriber
        // rather than as a command reply.
        logger.pushUpload(UploadStatus.START, UploadTrigger.USER)
        val upload = events.poll(10, TimeUnit.SECONDS) as UploadEventReader
        assertEquals(UploadStatus.START, upload.uploadStatus)
        assertEquals(UploadTrigger.USER, upload.trigger)
    }
}
