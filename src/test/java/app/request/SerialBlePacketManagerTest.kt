/*
 * Two SerialBlePacketManager instances, one CLIENT and one SERVER, talk over a pair of in-memory
 * pipes. A status request therefore runs the whole serial path in both directions. getStatus
 * registers a server handler that turns the decoded GetStatusRequest into a reply. It then runs
 * GetStatusSender through BleCommands.executeRequest on a state machine set to connected, and
 * returns either the decoded reply or the error. Each test supplies the reply, and close shuts
 * down both managers after every test.
 */
package app.request

import app.ble.client.CommandException
import app.ble.command.handler.GetStatusSender
import app.ble.command2.BleCommands
import app.ble.command3.CommandPacket
import app.ble.error.BLEErrorInfo
import app.ble.state.BleStateMachine
import app.device.errorcodes.ErrorCode
import app.device.errorcodes.ModeCode
import app.errors.ErrorCodes
import app.protocol.CommandCode
import app.packet.PacketHolder
import app.request.SerialBlePacketManager.Role
import app.status.GetStatusRequest
import app.status.StatusAck
import app.status.StatusResponse
import app.status.StatusResponse.BatteryLevels
import app.status.StatusResponse.StorageInfo
import app.upload.UploadEventReader.UploadTrigger
import com.bratetra.lifeblelib.util.LoggerStatus
import java.io.PipedInputStream
import java.io.PipedOutputStream
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A CLIENT and a SERVER manager joined by pipes: each request goes through the client's
 * SerialConnection and FrameDecoder, the server decodes it and answers, and the answer reaches
 * the command that waits for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SerialBlePacketManagerTest {

    /**
     * Each pipe buffer is 1 shl 16 = 65536 bytes, so a writer can put in a whole frame without
     * waiting for the reader.
     */
    private val toServer = PipedInputStream(1 shl 16)
    private val toClient = PipedInputStream(1 shl 16)
    /**
     * Each manager reads its own input pipe and writes into the other's, so client output is
     * server input and server output is client input.
     */
    private val client = SerialBlePacketManager(toClient, pipeTo(toServer), Role.CLIENT)
    private val server = SerialBlePacketManager(toServer, pipeTo(toClient), Role.SERVER)

    /** Flushing wakes the reading side at once instead of at its next one-second poll. */
    private fun pipeTo(input: PipedInputStream) = object : PipedOutputStream(input) {
        override fun write(b: ByteArray, off: Int, len: Int) =
            super.write(b, off, len).also { flush() }
    }

    @After
    fun close() {
        client.close()
        server.close()
    }

    private fun getStatus(answer: (GetStatusRequest) -> PacketHolder): Any {
        // The handler is registered before the request is sent, so it is in place when the request
        // arrives.
        server.routeIncomingRequest(GetStatusRequest::class.java) { request ->
            server.sendReply(answer(request as GetStatusRequest))
        }
        val connected = BleStateMachine().apply { setStatus(BleStateMachine.connectedState, null) }
        // map to Any and onErrorReturn put the reply and the error into one result that callers
        // cast; if no answer arrives, the ten-second timeout comes back as a TimeoutException
        // value and the cast fails the test.
        return BleCommands.executeRequest(connected, GetStatusSender(client))
            .timeout(10, TimeUnit.SECONDS).map<Any> { it }.onErrorReturn { it }.blockingGet()
    }

    @Test
    fun statusRequestIsAnsweredWithTheDecodedStatus() {
        val result = getStatus {
            // 1L shl 33 = 8589934592, which is beyond Int range, so the capacity must survive
            // encoding and decoding as a long.
            StatusResponse(LoggerStatus.RUNNING, BatteryLevels(80, 70, 60),
                StorageInfo(42, 1L shl 33), true, false, UploadTrigger.AUTO, true, Role.SERVER.value)
        }

        val status = result as StatusResponse
        assertEquals(LoggerStatus.RUNNING, status.readLoggerStatus())
        assertEquals(70, status.readBatteryLevels().battery1)
        assertEquals(1L shl 33, status.readStorageInfo().capacity)
        assertTrue(status.isCharging && status.isStorageFull && !status.isLowPower)
        assertEquals(UploadTrigger.AUTO, status.readRecordingMode())
    }

    @Test
    fun errorReplyReachesTheCallerAsTheErrorList() {
        val result = getStatus {
            // Reply flag set: the payload is a count, then one long per error
            StatusAck(CommandPacket(Role.SERVER.value, 1 + 4 + 8).apply {
                buffer.put(CommandCode.CC_GET_STATUS.toByte(true)).putInt(1)
                    .putLong(ErrorCodes.encode(ModeCode.GA, ErrorCode.BUSY))
            })
        }

        // The command fails with CommandException, whose errors decode each long back into its
        // mode and error code.
        val errors = (result as CommandException).errors
        assertEquals(listOf(BLEErrorInfo(ModeCode.GA, ErrorCode.BUSY)), errors)
    }
}
