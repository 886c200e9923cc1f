/*
 * Feeds FrameDecoder one byte at a time, first with frames that each fail a single check, then
 * with a whole frame behind a noise byte. It checks that only the whole frame reaches
 * onUnmatchedPacket, and that each failure is counted on its own row of the decoder's statistics
 * text. count reads a row's number out of that text.
 */
package app.serial

import app.listener.PacketCallback
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FrameDecoderTest {

    private val received = mutableListOf<AddressedDataUnit>()
    /**
     * The connection gets null streams because bytes are fed to the decoder directly; only
     * onUnmatchedPacket records anything.
     */
    private val decoder = FrameDecoder(SerialConnection(null, null, object : PacketCallback {
        override fun onUnmatchedPacket(packet: AddressedDataUnit) {
            received.add(packet)
        }
        override fun onError(throwable: Exception) {}
        override fun onEndOfStream() {}
        override fun onInputDrained() {}
        override fun onBypassData(b: ByteArray) {}
    }, false, "test"))

    private fun feed(bytes: ByteArray) = bytes.forEach { decoder.decode(it) }

    /**
     * Matches a row of the form | name | number and returns the number; if the row is missing, !!
     * fails with a NullPointerException.
     */
    private fun count(row: String): Int = Regex("\\|\\s+$row\\s+\\|\\s+(\\d+)")
        .find(decoder.statistics.toString())!!.groupValues[1].toInt()

    /** A header whose LRC is right, so only the length itself is wrong. */
    private fun header(length: Int) =
        byteArrayOf(0xA5.toByte(), 0x02, (length shr 8).toByte(), length.toByte(),
            (-(0x02 + (length shr 8).toByte() + length.toByte())).toByte())

    @Test
    fun framesFailingACheckAreCountedAndDropped() {
        val frame = FrameDecoder.encode(AddressedDataUnit(0x0102, byteArrayOf(0x07, 1, 2, 3)))
        // Adds 1 to one byte of a copy, so the original frame stays intact for the later cases.
        val corrupt = { index: Int -> frame.copyOf().also { it[index] = (it[index] + 1).toByte() } }

        feed(corrupt(1))                    // start delimiter
        feed(corrupt(4))                    // LRC of the header
        feed(header(2))                     // length below address + command code
        // 2 + 32768 = 32770 = 0x8002, written as the length bytes 0x80 and 0x02 with a matching
        // LRC of 0x7C.
        feed(header(2 + 32768))             // length above the largest data unit
        feed(corrupt(8))                    // a data byte: CRC
        feed(corrupt(frame.size - 1))       // end delimiter
        assertEquals(0, received.size)

        // The 0x55 byte is skipped while the decoder looks for the start delimiter, and the frame
        // after it decodes whole.
        feed(byteArrayOf(0x55) + frame)     // noise before a whole frame
        assertEquals(1, received.size)
        assertEquals(0x0102.toShort(), received[0].address)
        assertArrayEquals(byteArrayOf(0x07, 1, 2, 3), received[0].data)

        assertEquals(1, count("Invalid Start Delimiter Len"))
        assertEquals(1, count("LRC Error"))
        // The too-short and too-long lengths both land on this one row, hence 2.
        assertEquals(2, count("Start Delimiter Len Out Of Range"))
        assertEquals(1, count("CRC Error"))
        assertEquals(1, count("Invalid End Delimiter"))
        assertEquals(1, count("Rx Complete Packets"))
    }
}
