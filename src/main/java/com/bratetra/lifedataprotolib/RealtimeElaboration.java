package com.bratetra.lifedataprotolib;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/**
 * Protobuf type {@code com.bratetra.lifedataprotolib.RealtimeElaboration}
 */
public final class RealtimeElaboration extends
        GeneratedMessageLite<RealtimeElaboration, RealtimeElaboration.Builder> implements
        // @@protoc_insertion_point(message_implements:com.bratetra.lifedataprotolib.RealtimeElaboration)
        RealtimeElaborationOrBuilder {
    private RealtimeElaboration() {
    }

    public static final int UUID_FIELD_NUMBER = 1;
    private String uuid_ = "";
    /**
     * <pre>
     * metadata - uuid
     * </pre>
     *
     * <code>string uuid = 1;</code>
     */
    @Override
    public String getUuid() {
        return uuid_;
    }
    /**
     * <pre>
     * metadata - uuid
     * </pre>
     *
     * <code>string uuid = 1;</code>
     */
    @Override
    public ByteString
    getUuidBytes() {
        return ByteString.copyFromUtf8(uuid_);
    }
    /**
     * <pre>
     * metadata - uuid
     * </pre>
     *
     * <code>string uuid = 1;</code>
     */
    private void setUuid(
            String value) {
        Objects.requireNonNull(value);

        uuid_ = value;
    }
    /**
     * <pre>
     * metadata - uuid
     * </pre>
     *
     * <code>string uuid = 1;</code>
     */
    private void clearUuid() {

        uuid_ = getDefaultInstance().getUuid();
    }
    /**
     * <pre>
     * metadata - uuid
     * </pre>
     *
     * <code>string uuid = 1;</code>
     */
    private void setUuidBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        uuid_ = value.toStringUtf8();
    }

    public static final int VALUE_FIELD_NUMBER = 2;
    private static final class ValueDefaultEntryHolder {
        static final MapEntryLite<
                String, Double> defaultEntry =
                MapEntryLite
                        .newDefaultInstance(
                                WireFormat.FieldType.STRING,
                                "",
                                WireFormat.FieldType.DOUBLE,
                                0D);
    }
    private MapFieldLite<
            String, Double> value_ =
            MapFieldLite.emptyMapField();
    private MapFieldLite<String, Double>
    internalGetValue() {
        return value_;
    }
    private MapFieldLite<String, Double>
    internalGetMutableValue() {
        if (!value_.isMutable()) {
            value_ = value_.mutableCopy();
        }
        return value_;
    }
    @Override
    public int getValueCount() {
        return internalGetValue().size();
    }
    /**
     * <code>map&lt;string, double&gt; value = 2;</code>
     */
    @Override
    public boolean containsValue(
            String key) {
        Objects.requireNonNull(key);
        return internalGetValue().containsKey(key);
    }
    /**
     * Use {@link #getValueMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, Double> getValue() {
        return getValueMap();
    }
    /**
     * <code>map&lt;string, double&gt; value = 2;</code>
     */
    @Override
    public Map<String, Double> getValueMap()
    {
        return Collections.unmodifiableMap(
                internalGetValue());
    }
    /**
     * <code>map&lt;string, double&gt; value = 2;</code>
     */
    @Override
    public double getValueOrDefault(
            String key,
            double defaultValue) {
        Objects.requireNonNull(key);
        MapFieldLite<String, Double> map =
                internalGetValue();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, double&gt; value = 2;</code>
     */
    @Override
    public double getValueOrThrow(
            String key) {
        Objects.requireNonNull(key);
        MapFieldLite<String, Double> map =
                internalGetValue();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }
    private Map<String, Double> getMutableValueMap() {
        return internalGetMutableValue();
    }

    public static com.bratetra.lifedataprotolib.RealtimeElaboration parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.bratetra.lifedataprotolib.RealtimeElaboration parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.bratetra.lifedataprotolib.RealtimeElaboration parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.bratetra.lifedataprotolib.RealtimeElaboration parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.bratetra.lifedataprotolib.RealtimeElaboration parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.bratetra.lifedataprotolib.RealtimeElaboration parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.bratetra.lifedataprotolib.RealtimeElaboration parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.bratetra.lifedataprotolib.RealtimeElaboration parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.bratetra.lifedataprotolib.RealtimeElaboration parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.bratetra.lifedataprotolib.RealtimeElaboration parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.bratetra.lifedataprotolib.RealtimeElaboration parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.bratetra.lifedataprotolib.RealtimeElaboration parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.bratetra.lifedataprotolib.RealtimeElaboration prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.bratetra.lifedataprotolib.RealtimeElaboration}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.bratetra.lifedataprotolib.RealtimeElaboration, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.bratetra.lifedataprotolib.RealtimeElaboration)
            RealtimeElaborationOrBuilder {
        // Construct using com.bratetra.lifedataprotolib.RealtimeElaboration.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         * metadata - uuid
         * </pre>
         *
         * <code>string uuid = 1;</code>
         */
        @Override
        public String getUuid() {
            return instance.getUuid();
        }
        /**
         * <pre>
         * metadata - uuid
         * </pre>
         *
         * <code>string uuid = 1;</code>
         */
        @Override
        public ByteString
        getUuidBytes() {
            return instance.getUuidBytes();
        }
        /**
         * <pre>
         * metadata - uuid
         * </pre>
         *
         * <code>string uuid = 1;</code>
         */
        public Builder setUuid(String value) {
            copyOnWrite();
            instance.setUuid(value);
            return this;
        }
        /**
         * <pre>
         * metadata - uuid
         * </pre>
         *
         * <code>string uuid = 1;</code>
         */
        public Builder clearUuid() {
            copyOnWrite();
            instance.clearUuid();
            return this;
        }
        /**
         * <pre>
         * metadata - uuid
         * </pre>
         *
         * <code>string uuid = 1;</code>
         */
        public Builder setUuidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUuidBytes(value);
            return this;
        }

        @Override
        public int getValueCount() {
            return instance.getValueMap().size();
        }
        /**
         * <code>map&lt;string, double&gt; value = 2;</code>
         */
        @Override
        public boolean containsValue(
                String key) {
            Objects.requireNonNull(key);
            return instance.getValueMap().containsKey(key);
        }
        public Builder clearValue() {
            copyOnWrite();
            instance.getMutableValueMap().clear();
            return this;
        }
        /**
         * <code>map&lt;string, double&gt; value = 2;</code>
         */
        public Builder removeValue(
                String key) {
            Objects.requireNonNull(key);

            copyOnWrite();
            instance.getMutableValueMap().remove(key);
            return this;
        }
        /**
         * Use {@link #getValueMap()} instead.
         */
        @Override
        @Deprecated
        public Map<String, Double> getValue() {
            return getValueMap();
        }
        /**
         * <code>map&lt;string, double&gt; value = 2;</code>
         */
        @Override
        public Map<String, Double> getValueMap()
        {
            return Collections.unmodifiableMap(
                    instance.getValueMap());
        }
        /**
         * <code>map&lt;string, double&gt; value = 2;</code>
         */
        @Override
        public double getValueOrDefault(
                String key,
                double defaultValue) {
            Objects.requireNonNull(key);
            Map<String, Double> map = instance.getValueMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <code>map&lt;string, double&gt; value = 2;</code>
         */
        @Override
        public double getValueOrThrow(
                String key) {
            Objects.requireNonNull(key);
            Map<String, Double> map = instance.getValueMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }
        public Builder putValue(
                String key,
                double value) {
            Objects.requireNonNull(key);

            copyOnWrite();
            instance.getMutableValueMap().put(key, value);
            return this;
        }
        public Builder putAllValue(
                Map<String, Double> values) {
            copyOnWrite();
            instance.getMutableValueMap().putAll(values);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.bratetra.lifedataprotolib.RealtimeElaboration)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RealtimeElaboration();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "uuid_",
                        "value_",
                        ValueDefaultEntryHolder.defaultEntry,
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0208\u00022";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<com.bratetra.lifedataprotolib.RealtimeElaboration> parser = PARSER;
                if (parser == null) {
                    synchronized (com.bratetra.lifedataprotolib.RealtimeElaboration.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.bratetra.lifedataprotolib.RealtimeElaboration>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:com.bratetra.lifedataprotolib.RealtimeElaboration)
    private static final com.bratetra.lifedataprotolib.RealtimeElaboration DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new RealtimeElaboration();
        GeneratedMessageLite.registerDefaultInstance(
                RealtimeElaboration.class, DEFAULT_INSTANCE);
    }

    public static RealtimeElaboration getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RealtimeElaboration> PARSER;
}
