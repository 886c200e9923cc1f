package com.bratetra.lifedataprotolib;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DataUsage extends GeneratedMessageLite<DataUsage, DataUsage.Builder> implements DataUsageOrBuilder {
    public static final int DATA_DESTINATION_FIELD_NUMBER = 1;
    public static final int FREQUENCY_FIELD_NUMBER = 2;
    private static final DataUsage DEFAULT_INSTANCE;
    private static volatile Parser<DataUsage> PARSER;

    static {
        DataUsage dataUsage = new DataUsage();
        DEFAULT_INSTANCE = dataUsage;
        GeneratedMessageLite.registerDefaultInstance(DataUsage.class, dataUsage);
    }

    private int dataDestination_;
    private double frequency_;

    private DataUsage() {
    }

    private void clearDataDestination() {
        this.dataDestination_ = 0;
    }

    private void clearFrequency() {
        this.frequency_ = 0.0d;
    }

    public static DataUsage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataUsage parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DataUsage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<DataUsage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDataDestination(DataDestination value) {
        this.dataDestination_ = value.getNumber();
    }

    private void setDataDestinationValue(int value) {
        this.dataDestination_ = value;
    }

    private void setFrequency(double value) {
        this.frequency_ = value;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DataUsage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"dataDestination_", "frequency_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0000", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DataUsage> parser = PARSER;
                if (parser == null) {
                    synchronized (DataUsage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public DataDestination getDataDestination() {
        DataDestination result = DataDestination.forNumber(this.dataDestination_);
        return result == null ? DataDestination.UNRECOGNIZED : result;
    }

    @Override
    public int getDataDestinationValue() {
        return this.dataDestination_;
    }

    @Override
    public double getFrequency() {
        return this.frequency_;
    }

    public static Builder newBuilder(DataUsage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DataUsage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataUsage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataUsage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataUsage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataUsage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataUsage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataUsage parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DataUsage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataUsage parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DataUsage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DataUsage, Builder> implements DataUsageOrBuilder {
        private Builder() {
            super(DataUsage.DEFAULT_INSTANCE);
        }

        @Override
        public int getDataDestinationValue() {
            return ((DataUsage) this.instance).getDataDestinationValue();
        }

        public Builder setDataDestinationValue(int value) {
            copyOnWrite();
            ((DataUsage) this.instance).setDataDestinationValue(value);
            return this;
        }

        @Override
        public DataDestination getDataDestination() {
            return ((DataUsage) this.instance).getDataDestination();
        }

        public Builder setDataDestination(DataDestination value) {
            copyOnWrite();
            ((DataUsage) this.instance).setDataDestination(value);
            return this;
        }

        public Builder clearDataDestination() {
            copyOnWrite();
            ((DataUsage) this.instance).clearDataDestination();
            return this;
        }

        @Override
        public double getFrequency() {
            return ((DataUsage) this.instance).getFrequency();
        }

        public Builder setFrequency(double value) {
            copyOnWrite();
            ((DataUsage) this.instance).setFrequency(value);
            return this;
        }

        public Builder clearFrequency() {
            copyOnWrite();
            ((DataUsage) this.instance).clearFrequency();
            return this;
        }
    }

    public enum DataDestination implements Internal.EnumLite {
        PERSISTENCE(0),
        CLOUD_STREAMING(1),
        MOBILE_STREAMING(2),
        UNRECOGNIZED(-1);

        public static final int CLOUD_STREAMING_VALUE = 1;
        public static final int MOBILE_STREAMING_VALUE = 2;
        public static final int PERSISTENCE_VALUE = 0;
        private static final Internal.EnumLiteMap<DataDestination> internalValueMap = new Internal.EnumLiteMap<DataDestination>() {
            @Override
            public DataDestination findValueByNumber(int number) {
                return DataDestination.forNumber(number);
            }
        };
        private final int value;

        DataDestination(int value2) {
            this.value = value2;
        }

        @Deprecated
        public static DataDestination valueOf(int value2) {
            return forNumber(value2);
        }

        public static DataDestination forNumber(int value2) {
            if (value2 == 0) {
                return PERSISTENCE;
            }
            if (value2 == 1) {
                return CLOUD_STREAMING;
            }
            if (value2 != 2) {
                return null;
            }
            return MOBILE_STREAMING;
        }

        public static Internal.EnumLiteMap<DataDestination> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return DataDestinationVerifier.verifier;
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        private static final class DataDestinationVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier verifier = new DataDestinationVerifier();

            @Override
            public boolean isInRange(int number) {
                return DataDestination.forNumber(number) != null;
            }
        }
    }
}
