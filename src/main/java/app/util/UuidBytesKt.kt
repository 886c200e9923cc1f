package app.util

import java.nio.ByteBuffer
import java.util.UUID

/**
 * Converts the [UUID] to [ByteArray].
 *
 * @return the bytes of the [UUID] in order most -> least significant
 */
fun UUID.toBytes(): ByteArray {
    // ByteBuffer writes big-endian, so the result is always 16 bytes and byte 0 is the top byte of
    // mostSignificantBits.
    return ByteBuffer.allocate(16)
        .putLong(mostSignificantBits)
        .putLong(leastSignificantBits)
        .array()
}
