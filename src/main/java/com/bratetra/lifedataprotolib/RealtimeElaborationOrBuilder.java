package com.bratetra.lifedataprotolib;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

/**
 * Read view shared by the message and its Builder. In both, key lookups reject a null key with
 * NullPointerException, and getValueOrThrow throws IllegalArgumentException when the key is
 * absent.
 */
public interface RealtimeElaborationOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.bratetra.lifedataprotolib.RealtimeElaboration)
        MessageLiteOrBuilder {

    /**
     * <pre>
     * metadata - uuid
     * </pre>
     *
     * <code>string uuid = 1;</code>
     */
    String getUuid();
    /**
     * <pre>
     * metadata - uuid
     * </pre>
     *
     * <code>string uuid = 1;</code>
     */
    ByteString
    getUuidBytes();

    /**
     * Number of distinct keys in map field 2. It is zero when the map is empty, and putting an
     * existing key leaves it unchanged.
     */
    int getValueCount();
    /**
     * <code>map&lt;string, double&gt; value = 2;</code>
     */
    boolean containsValue(
            String key);
    /**
     * Use {@link #getValueMap()} instead.
     */
    @Deprecated
    Map<String, Double>
    getValue();
    /**
     * <code>map&lt;string, double&gt; value = 2;</code>
     */
    Map<String, Double>
    getValueMap();
    /**
     * <code>map&lt;string, double&gt; value = 2;</code>
     */

    double getValueOrDefault(
            String key,
            double defaultValue);
    /**
     * <code>map&lt;string, double&gt; value = 2;</code>
     */

    double getValueOrThrow(
            String key);
}
