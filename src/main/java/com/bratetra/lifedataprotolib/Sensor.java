package com.bratetra.lifedataprotolib;

/**
 * Protobuf type {@code Sensor}
 */
public final class Sensor extends
        com.google.protobuf.GeneratedMessageLite<
                Sensor, Sensor.Builder> implements
        SensorOrBuilder {
    private Sensor() {
        dataUsage_ = emptyProtobufList();
    }
    /**
     * <code>.SensorType type = 1;</code>
     */
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    /**
     * <code>.SensorType type = 1;</code>
     */
    @java.lang.Override
    public int getTypeValue() {
        return type_;
    }
    /**
     * <code>.SensorType type = 1;</code>
     */
    @java.lang.Override
    public com.bratetra.lifedataprotolib.SensorType getType() {
        com.bratetra.lifedataprotolib.SensorType result = com.bratetra.lifedataprotolib.SensorType.forNumber(type_);
        return result == null ? com.bratetra.lifedataprotolib.SensorType.UNRECOGNIZED : result;
    }
    /**
     * <code>.SensorType type = 1;</code>
     */
    private void setTypeValue(int value) {
        type_ = value;
    }
    /**
     * <code>.SensorType type = 1;</code>
     */
    private void setType(com.bratetra.lifedataprotolib.SensorType value) {
        type_ = value.getNumber();

    }
    /**
     * <code>.SensorType type = 1;</code>
     */
    private void clearType() {

        type_ = 0;
    }

    public static final int POSITION_FIELD_NUMBER = 2;
    private int position_;
    /**
     * <code>int32 position = 2;</code>
     */
    @java.lang.Override
    public int getPosition() {
        return position_;
    }
    /**
     * <code>int32 position = 2;</code>
     */
    private void setPosition(int value) {

        position_ = value;
    }
    /**
     * <code>int32 position = 2;</code>
     */
    private void clearPosition() {

        position_ = 0;
    }

    public static final int MODEL_FIELD_NUMBER = 3;
    private int model_;
    /**
     * <code>int32 model = 3;</code>
     */
    @java.lang.Override
    public int getModel() {
        return model_;
    }
    /**
     * <code>int32 model = 3;</code>
     */
    private void setModel(int value) {

        model_ = value;
    }
    /**
     * <code>int32 model = 3;</code>
     */
    private void clearModel() {

        model_ = 0;
    }

    public static final int DATA_USAGE_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<DataUsage> dataUsage_;
    /**
     * <code>repeated .DataUsage data_usage = 4;</code>
     */
    @java.lang.Override
    public java.util.List<DataUsage> getDataUsageList() {
        return dataUsage_;
    }
    /**
     * <code>repeated .DataUsage data_usage = 4;</code>
     */
    public java.util.List<? extends DataUsageOrBuilder>
    getDataUsageOrBuilderList() {
        return dataUsage_;
    }
    /**
     * <code>repeated .DataUsage data_usage = 4;</code>
     */
    @java.lang.Override
    public int getDataUsageCount() {
        return dataUsage_.size();
    }
    /**
     * <code>repeated .DataUsage data_usage = 4;</code>
     */
    @java.lang.Override
    public DataUsage getDataUsage(int index) {
        return dataUsage_.get(index);
    }
    /**
     * <code>repeated .DataUsage data_usage = 4;</code>
     */
    public DataUsageOrBuilder getDataUsageOrBuilder(
            int index) {
        return dataUsage_.get(index);
    }
    private void ensureDataUsageIsMutable() {
        com.google.protobuf.Internal.ProtobufList<DataUsage> tmp = dataUsage_;
        if (!tmp.isModifiable()) {
            dataUsage_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated .DataUsage data_usage = 4;</code>
     */
    private void setDataUsage(
            int index, DataUsage value) {
        value.getClass();
        ensureDataUsageIsMutable();
        dataUsage_.set(index, value);
    }
    /**
     * <code>repeated .DataUsage data_usage = 4;</code>
     */
    private void addDataUsage(DataUsage value) {
        value.getClass();
        ensureDataUsageIsMutable();
        dataUsage_.add(value);
    }
    /**
     * <code>repeated .DataUsage data_usage = 4;</code>
     */
    private void addDataUsage(
            int index, DataUsage value) {
        value.getClass();
        ensureDataUsageIsMutable();
        dataUsage_.add(index, value);
    }
    /**
     * <code>repeated .DataUsage data_usage = 4;</code>
     */
    private void addAllDataUsage(
            Iterable<? extends DataUsage> values) {
        ensureDataUsageIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, dataUsage_);
    }
    /**
     * <code>repeated .DataUsage data_usage = 4;</code>
     */
    private void clearDataUsage() {
        dataUsage_ = emptyProtobufList();
    }
    /**
     * <code>repeated .DataUsage data_usage = 4;</code>
     */
    private void removeDataUsage(int index) {
        ensureDataUsageIsMutable();
        dataUsage_.remove(index);
    }

    public static com.bratetra.lifedataprotolib.Sensor parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.bratetra.lifedataprotolib.Sensor parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.bratetra.lifedataprotolib.Sensor parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.bratetra.lifedataprotolib.Sensor parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.bratetra.lifedataprotolib.Sensor parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.bratetra.lifedataprotolib.Sensor parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.bratetra.lifedataprotolib.Sensor parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.bratetra.lifedataprotolib.Sensor parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.bratetra.lifedataprotolib.Sensor parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.bratetra.lifedataprotolib.Sensor parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.bratetra.lifedataprotolib.Sensor parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.bratetra.lifedataprotolib.Sensor parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.bratetra.lifedataprotolib.Sensor prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code Sensor}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.bratetra.lifedataprotolib.Sensor, Builder> implements
            com.bratetra.lifedataprotolib.SensorOrBuilder {
        // Construct using com.bratetra.lifedataprotolib.Sensor.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.SensorType type = 1;</code>
         */
        @java.lang.Override
        public int getTypeValue() {
            return instance.getTypeValue();
        }
        /**
         * <code>.SensorType type = 1;</code>
         */
        public Builder setTypeValue(int value) {
            copyOnWrite();
            instance.setTypeValue(value);
            return this;
        }
        /**
         * <code>.SensorType type = 1;</code>
         */
        @java.lang.Override
        public com.bratetra.lifedataprotolib.SensorType getType() {
            return instance.getType();
        }
        /**
         * <code>.SensorType type = 1;</code>
         */
        public Builder setType(com.bratetra.lifedataprotolib.SensorType value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }
        /**
         * <code>.SensorType type = 1;</code>
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }

        /**
         * <code>int32 position = 2;</code>
         */
        @java.lang.Override
        public int getPosition() {
            return instance.getPosition();
        }
        /**
         * <code>int32 position = 2;</code>
         */
        public Builder setPosition(int value) {
            copyOnWrite();
            instance.setPosition(value);
            return this;
        }
        /**
         * <code>int32 position = 2;</code>
         */
        public Builder clearPosition() {
            copyOnWrite();
            instance.clearPosition();
            return this;
        }

        /**
         * <code>int32 model = 3;</code>
         */
        @java.lang.Override
        public int getModel() {
            return instance.getModel();
        }
        /**
         * <code>int32 model = 3;</code>
         */
        public Builder setModel(int value) {
            copyOnWrite();
            instance.setModel(value);
            return this;
        }
        /**
         * <code>int32 model = 3;</code>
         */
        public Builder clearModel() {
            copyOnWrite();
            instance.clearModel();
            return this;
        }

        /**
         * <code>repeated .DataUsage data_usage = 4;</code>
         */
        @java.lang.Override
        public java.util.List<DataUsage> getDataUsageList() {
            return java.util.Collections.unmodifiableList(
                    instance.getDataUsageList());
        }
        /**
         * <code>repeated .DataUsage data_usage = 4;</code>
         */
        @java.lang.Override
        public int getDataUsageCount() {
            return instance.getDataUsageCount();
        }/**
         * <code>repeated .DataUsage data_usage = 4;</code>
         */
        @java.lang.Override
        public DataUsage getDataUsage(int index) {
            return instance.getDataUsage(index);
        }
        /**
         * <code>repeated .DataUsage data_usage = 4;</code>
         */
        public Builder setDataUsage(
                int index, DataUsage value) {
            copyOnWrite();
            instance.setDataUsage(index, value);
            return this;
        }
        /**
         * <code>repeated .DataUsage data_usage = 4;</code>
         */
        public Builder setDataUsage(
                int index, DataUsage.Builder builderForValue) {
            copyOnWrite();
            instance.setDataUsage(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .DataUsage data_usage = 4;</code>
         */
        public Builder addDataUsage(DataUsage value) {
            copyOnWrite();
            instance.addDataUsage(value);
            return this;
        }
        /**
         * <code>repeated .DataUsage data_usage = 4;</code>
         */
        public Builder addDataUsage(
                int index, DataUsage value) {
            copyOnWrite();
            instance.addDataUsage(index, value);
            return this;
        }
        /**
         * <code>repeated .DataUsage data_usage = 4;</code>
         */
        public Builder addDataUsage(
                DataUsage.Builder builderForValue) {
            copyOnWrite();
            instance.addDataUsage(builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .DataUsage data_usage = 4;</code>
         */
        public Builder addDataUsage(
                int index, DataUsage.Builder builderForValue) {
            copyOnWrite();
            instance.addDataUsage(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .DataUsage data_usage = 4;</code>
         */
        public Builder addAllDataUsage(
                Iterable<? extends DataUsage> values) {
            copyOnWrite();
            instance.addAllDataUsage(values);
            return this;
        }
        /**
         * <code>repeated .DataUsage data_usage = 4;</code>
         */
        public Builder clearDataUsage() {
            copyOnWrite();
            instance.clearDataUsage();
            return this;
        }
        /**
         * <code>repeated .DataUsage data_usage = 4;</code>
         */
        public Builder removeDataUsage(int index) {
            copyOnWrite();
            instance.removeDataUsage(index);
            return this;
        }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.bratetra.lifedataprotolib.Sensor();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "type_",
                        "position_",
                        "model_",
                        "dataUsage_",
                        DataUsage.class,
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\f\u0002"
                                + "\u0004\u0003\u0004\u0004\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.bratetra.lifedataprotolib.Sensor> parser = PARSER;
                if (parser == null) {
                    synchronized (com.bratetra.lifedataprotolib.Sensor.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.bratetra.lifedataprotolib.Sensor>(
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


    private static final com.bratetra.lifedataprotolib.Sensor DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new com.bratetra.lifedataprotolib.Sensor();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                Sensor.class, DEFAULT_INSTANCE);
    }

    public static com.bratetra.lifedataprotolib.Sensor getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<com.bratetra.lifedataprotolib.Sensor> PARSER;

    public static com.google.protobuf.Parser<com.bratetra.lifedataprotolib.Sensor> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
