/*
 * Derives two numeric strings from a wearable's deviceUUID by laying its 128 bits out as 16
 * big-endian bytes.
 */
package com.bratetra.android.common.extensions

import com.bratetra.lifedataprotolib.Wearable
import java.nio.ByteBuffer
import java.util.UUID

private fun toByteArray(uuid: UUID): ByteArray {
	val byteBuffer: ByteBuffer = ByteBuffer.wrap(ByteArray(16))
	byteBuffer.putLong(uuid.mostSignificantBits)
	byteBuffer.putLong(uuid.leastSignificantBits)
	return byteBuffer.array()
}

fun Wearable.getRefFromUuid(): String {
	val uuid = UUID.fromString(this.deviceUUID)
	val uuidBuffer = ByteBuffer.wrap(toByteArray(uuid))
	// Zeroing byte 8 clears the top byte of the low 64 bits, so the long read back is never
	// negative and is below 2^56.
	uuidBuffer.put(8, 0)
	return uuidBuffer.getLong(8).toString()
}

fun Wearable.getSnFromUuid(): String {
	val uuid = UUID.fromString(this.deviceUUID)
	val uuidBuffer = ByteBuffer.wrap(toByteArray(uuid))
	// Reads bytes 0 to 3 as a signed int, so the result can be negative; for example, a UUID
	// starting ffffffff gives "-1".
	return uuidBuffer.getInt().toString()
}
