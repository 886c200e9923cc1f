package com.bratetra.lifedataprotolib;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.bratetra.lifedataprotolib.Respiration1ChValue}
 */
public final class Respiration1ChValue extends
        GeneratedMessageLite<Respiration1ChValue, Respiration1ChValue.Builder> implements
        // @@protoc_insertion_point(message_implements:com.bratetra.lifedataprotolib.Respiration1ChValue)
        Respiration1ChValueOrBuilder {
    private Respiration1ChValue() {
    }

    public static final int VALUE_ENG_FIELD_NUMBER = 1;
    private double valueEng_;
    /**
     * <pre>
     * Value in engineering unit
     * </pre>
     *
     * <code>double value_eng = 1;</code>
     */
    @Override
    public double getValueEng() {
        return valueEng_;
    }
    /**
     * <pre>
     * Value in engineering unit
     * </pre>
     *
     * <code>double value_eng = 1;</code>
     */
    private void setValueEng(double value) {

        valueEng_ = value;
    }
    /**
     * <pre>
     * Value in engineering unit
     * </pre>
     *
     * <code>double value_eng = 1;</code>
     */
    private void clearValueEng() {

        valueEng_ = 0D;
    }

    public static com.bratetra.lifedataprotolib.Respiration1ChValue parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.bratetra.lifedataprotolib.Respiration1ChValue parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.bratetra.lifedataprotolib.Respiration1ChValue parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.bratetra.lifedataprotolib.Respiration1ChValue parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.bratetra.lifedataprotolib.Respiration1ChValue parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.bratetra.lifedataprotolib.Respiration1ChValue parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.bratetra.lifedataprotolib.Respiration1ChValue parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.bratetra.lifedataprotolib.Respiration1ChValue parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.bratetra.lifedataprotolib.Respiration1ChValue parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.bratetra.lifedataprotolib.Respiration1ChValue parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.bratetra.lifedataprotolib.Respiration1ChValue parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.bratetra.lifedataprotolib.Respiration1ChValue parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.bratetra.lifedataprotolib.Respiration1ChValue prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.bratetra.lifedataprotolib.Respiration1ChValue}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.bratetra.lifedataprotolib.Respiration1ChValue, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.bratetra.lifedataprotolib.Respiration1ChValue)
            Respiration1ChValueOrBuilder {
        // Construct using com.bratetra.lifedataprotolib.Respiration1ChValue.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         * Value in engineering unit
         * </pre>
         *
         * <code>double value_eng = 1;</code>
         */
        @Override
        public double getValueEng() {
            return instance.getValueEng();
        }
        /**
         * <pre>
         * Value in engineering unit
         * </pre>
         *
         * <code>double value_eng = 1;</code>
         */
        public Builder setValueEng(double value) {
            copyOnWrite();
            instance.setValueEng(value);
            return this;
        }
        /**
         * <pre>
         * Value in engineering unit
         * </pre>
         *
         * <code>double value_eng = 1;</code>
         */
        public Builder clearValueEng() {
            copyOnWrite();
            instance.clearValueEng();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.bratetra.lifedataprotolib.Respiration1ChValue)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Respiration1ChValue();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "valueEng_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<com.bratetra.lifedataprotolib.Respiration1ChValue> parser = PARSER;
                if (parser == null) {
                    synchronized (com.bratetra.lifedataprotolib.Respiration1ChValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.bratetra.lifedataprotolib.Respiration1ChValue>(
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


    // @@protoc_insertion_point(class_scope:com.bratetra.lifedataprotolib.Respiration1ChValue)
    private static final com.bratetra.lifedataprotolib.Respiration1ChValue DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new Respiration1ChValue();
        GeneratedMessageLite.registerDefaultInstance(
                Respiration1ChValue.class, DEFAULT_INSTANCE);
    }

    public static Respiration1ChValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Respiration1ChValue> PARSER;
}
