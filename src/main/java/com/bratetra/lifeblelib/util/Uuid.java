/*
 * Converts between a UUID and its byte form. fromBytes reads two big-endian longs, so it needs at
 * least 16 bytes: with fewer it throws BufferUnderflowException, and with more it ignores the
 * extra bytes.
 */
package com.bratetra.lifeblelib.util;

import app.util.UuidBytesKtKt;

import java.nio.ByteBuffer;
import java.util.UUID;

/**
 * A UUID on the wire: 16 raw bytes, most significant first.
 */
public final class Uuid {

    private Uuid() {
    }

    public static byte[] toBytes(UUID uuid) {
        return UuidBytesKtKt.toBytes(uuid);
    }

    public static UUID fromBytes(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        return new UUID(buffer.getLong(), buffer.getLong());
    }
}
