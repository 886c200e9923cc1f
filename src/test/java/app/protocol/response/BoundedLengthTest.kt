/*
 * Checks that response parsers reject length and count fields outside their bounds. A config
 * length of 0x8000 or -1 throws InvalidLengthException. An error list whose count exceeds the
 * longs present throws BufferUnderflowException.
 */
package app.protocol.response

import app.ble.command3.CommandPacket
import app.protocol.CommandCode
import app.protocol.errors.InvalidLengthException
import app.status.StatusAck
import commands.config.ConfigResponse
import java.nio.BufferUnderflowException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BoundedLengthTest {

    /**
     * The packet holds the code byte plus size payload bytes; fill writes the payload right after
     * the code.
     */
    private fun packet(code: Byte, size: Int, fill: java.nio.ByteBuffer.() -> Unit) =
        CommandPacket(1, 1 + size).apply { buffer.put(code).fill() }

    @Test
    fun lengthsAndCountsOutsideTheirBoundsAreRejected() {
        val config = CommandCode.CC_GET_CONFIG.toByte(false)
        // Both sides of the range are tried: 0x8000 is just above 0x7FFF and -1 is just below
        // zero.
        for (length in listOf(0x8000, -1)) {
            assertThrows(InvalidLengthException::class.java) {
                ConfigResponse(packet(config, 4) { putInt(length) }).config
            }
        }

        val error = CommandCode.CC_GET_STATUS.toByte(true)
        // A count of 2 followed by two longs fills the 20 bytes exactly: 4 + 8 + 8.
        val errors = StatusAck(packet(error, 20) { putInt(2).putLong(5).putLong(6) })
        assertArrayEquals(longArrayOf(5, 6), errors.readLongArray())
        assertThrows(BufferUnderflowException::class.java) {
            // The count says 2 but the 12 bytes hold only one long, so reading the second long
            // runs past the buffer.
            StatusAck(packet(error, 12) { putInt(2).putLong(5) }).readLongArray()
        }
        assertThrows(BufferUnderflowException::class.java) {
            // A negative count also ends in BufferUnderflowException rather than in an empty
            // array.
            StatusAck(packet(error, 4) { putInt(-1) }).readLongArray()
        }
    }
}
