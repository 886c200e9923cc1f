/*
 * Decodes a UUID into a serial number and a dashed reference, accepting it only when an embedded
 * checksum matches. parse reads bytes 0–3 as the serial, 4–7 as the checksum and 8–15 as the
 * reference; formatSerial and extractPrefix split the reference's decimal digits.
 */
package com.bratetra.android.common.entity.serial

import okhttp3.internal.and
import app.util.toBytes
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import java.util.zip.CRC32

class SerialReference(
    val serial: String,
    val ref: String
) {

    companion object Factory {

        private fun Long.toBytes(): ByteArray {
            val buffer = ByteBuffer.wrap(ByteArray(8))
            buffer.putLong(this)
            return buffer.array()
        }

        fun parse(loggerUUID: UUID): SerialReference? {
            val bytes = loggerUUID.toBytes()
            val buffer = ByteBuffer.wrap(bytes)
            buffer.order(ByteOrder.BIG_ENDIAN)
            // Strip the UUID version and variant bits before decoding
            buffer.put(6, (buffer[6] and 0x0F).toByte())
            buffer.put(8, (buffer[8] and 0x3F).toByte())
            (buffer as Buffer).position(0)
            val serial = buffer.int
            val checksum = buffer.int
            val ref = buffer.long
            val crc32 = CRC32()
            crc32.update((ref + serial).toBytes())
            // The CRC32 covers the eight big-endian bytes of ref plus serial and is masked with
            // 0xffff0fff before the comparison; any mismatch returns null.
            if ((crc32.value.toInt() and 0xffff0fff).toInt() == checksum) {
                return SerialReference(serial.toString(), formatSerial(ref))
            }
            return null
        }

        /**
         * Needs at least eleven digits: 12345678901 becomes "12345-6789-01". Extra digits are
         * dropped and shorter input throws.
         */
        fun formatSerial(serialNumber: Long): String {
            val serNum = serialNumber.toString()
            val p0 = serNum.slice(0..4)
            val p1 = serNum.slice(5..8)
            val p2 = serNum.slice(9..10)
            return "$p0-$p1-$p2"
        }

        fun extractPrefix(ref: String): String{
            return ref.slice(0..4)
        }
    }
}
