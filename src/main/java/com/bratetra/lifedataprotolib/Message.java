package com.bratetra.lifedataprotolib;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;

public final class Message extends
        GeneratedMessageLite<Message, Message.Builder> implements
        MessageOrBuilder {
    private Message() {
        additionalInfo_ = MapFieldLite.emptyMapField();
    }

    public enum MessageType implements com.google.protobuf.Internal.EnumLite {
        EVENT(0),
        PARAMETER(1),
        DEVICE_SENSOR_OUTPUT(2),
        REALTIME_ELABORATION(3),
        RAW_DEVICE_SENSOR_OUTPUT(4),
        CONFIGURATION_FILE(5),
        UNRECOGNIZED(-1),
        ;

        public static final int EVENT_VALUE = 0;
        public static final int PARAMETER_VALUE = 1;
        public static final int DEVICE_SENSOR_OUTPUT_VALUE = 2;
        public static final int REALTIME_ELABORATION_VALUE = 3;
        public static final int RAW_DEVICE_SENSOR_OUTPUT_VALUE = 4;
        public static final int CONFIGURATION_FILE_VALUE = 5;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
                    }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static MessageType valueOf(int value) {
            return forNumber(value);
        }

        public static MessageType forNumber(int value) {
            switch (value) {
                case 0: return EVENT;
                case 1: return PARAMETER;
                case 2: return DEVICE_SENSOR_OUTPUT;
                case 3: return REALTIME_ELABORATION;
                case 4: return RAW_DEVICE_SENSOR_OUTPUT;
                case 5: return CONFIGURATION_FILE;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<MessageType>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
                MessageType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<MessageType>() {
                    @Override
                    public MessageType findValueByNumber(int number) {
                        return MessageType.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return ValueVerifier.defaultVerifier;
        }

        private static final class ValueVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier defaultVerifier =
                    new ValueVerifier();
            @Override
            public boolean isInRange(int number) {
                return MessageType.forNumber(number) != null;
            }
        }

        private final int value;

        private MessageType(int value) {
            this.value = value;
        }
    }

    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    @Override
    public int getTypeValue() {
        return type_;
    }
    @Override
    public MessageType getType() {
        MessageType result = MessageType.forNumber(type_);
        return result == null ? MessageType.UNRECOGNIZED : result;
    }
    private void setTypeValue(int value) {
        this.type_ = value;
    }
    private void setType(MessageType value) {
        type_ = value.getNumber();
    }
    private void clearType() {

        type_ = 0;
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    private long timestamp_;
    @Override
    public long getTimestamp() {
        return timestamp_;
    }
    private void setTimestamp(long value) {

        timestamp_ = value;
    }
    private void clearTimestamp() {

        timestamp_ = 0L;
    }

    public static final int EVENT_FIELD_NUMBER = 3;
    private Event event_;
    @Override
    public boolean hasEvent() {
        return event_ != null;
    }
    @Override
    public Event getEvent() {
        return event_ == null ? Event.getDefaultInstance() : event_;
    }
    private void setEvent(Event value) {
        value.getClass();
        event_ = value;
    }
    private void mergeEvent(Event value) {
        value.getClass();
        if (event_ != null &&
                event_ != Event.getDefaultInstance()) {
            event_ =
                    Event.newBuilder(event_).mergeFrom(value).buildPartial();
        } else {
            event_ = value;
        }
    }
    private void clearEvent() {  event_ = null;
    }

    public static final int PARAMETER_FIELD_NUMBER = 4;
    private Parameter parameter_;
    @Override
    public boolean hasParameter() {
        return parameter_ != null;
    }
    @Override
    public Parameter getParameter() {
        return parameter_ == null ? Parameter.getDefaultInstance() : parameter_;
    }
    private void setParameter(Parameter value) {
        value.getClass();
        parameter_ = value;
    }
    private void mergeParameter(Parameter value) {
        value.getClass();
        if (parameter_ != null &&
                parameter_ != Parameter.getDefaultInstance()) {
            parameter_ =
                    Parameter.newBuilder(parameter_).mergeFrom(value).buildPartial();
        } else {
            parameter_ = value;
        }
    }
    private void clearParameter() {  parameter_ = null;
    }

    public static final int DEVICE_SENSOR_OUTPUT_FIELD_NUMBER = 5;
    private DeviceSensorOutput deviceSensorOutput_;
    @Override
    public boolean hasDeviceSensorOutput() {
        return deviceSensorOutput_ != null;
    }
    @Override
    public DeviceSensorOutput getDeviceSensorOutput() {
        return deviceSensorOutput_ == null ? DeviceSensorOutput.getDefaultInstance() : deviceSensorOutput_;
    }
    private void setDeviceSensorOutput(DeviceSensorOutput value) {
        value.getClass();
        deviceSensorOutput_ = value;
    }
    private void mergeDeviceSensorOutput(DeviceSensorOutput value) {
        value.getClass();
        if (deviceSensorOutput_ != null &&
                deviceSensorOutput_ != DeviceSensorOutput.getDefaultInstance()) {
            deviceSensorOutput_ =
                    DeviceSensorOutput.newBuilder(deviceSensorOutput_).mergeFrom(value).buildPartial();
        } else {
            deviceSensorOutput_ = value;
        }
    }
    private void clearDeviceSensorOutput() {  deviceSensorOutput_ = null;
    }

    public static final int REALTIME_ELABORATION_FIELD_NUMBER = 6;
    private RealtimeElaboration realtimeElaboration_;
    @Override
    public boolean hasRealtimeElaboration() {
        return realtimeElaboration_ != null;
    }
    @Override
    public RealtimeElaboration getRealtimeElaboration() {
        return realtimeElaboration_ == null ? RealtimeElaboration.getDefaultInstance() : realtimeElaboration_;
    }
    private void setRealtimeElaboration(RealtimeElaboration value) {
        value.getClass();
        realtimeElaboration_ = value;
    }
    private void mergeRealtimeElaboration(RealtimeElaboration value) {
        value.getClass();
        if (realtimeElaboration_ != null &&
                realtimeElaboration_ != RealtimeElaboration.getDefaultInstance()) {
            realtimeElaboration_ =
                    RealtimeElaboration.newBuilder(realtimeElaboration_).mergeFrom(value).buildPartial();
        } else {
            realtimeElaboration_ = value;
        }
    }
    private void clearRealtimeElaboration() {  realtimeElaboration_ = null;
    }

    public static final int ADDITIONAL_INFO_FIELD_NUMBER = 7;
    private MapFieldLite<
            String, String> additionalInfo_;

    private MapFieldLite<String, String>
    internalGetAdditionalInfo() {
        return additionalInfo_;
    }

    // Copies the map on first write so the shared empty map stays untouched.
    private MapFieldLite<String, String>
    internalGetMutableAdditionalInfo() {
        if (!additionalInfo_.isMutable()) {
            additionalInfo_ = additionalInfo_.mutableCopy();
        }
        return additionalInfo_;
    }

    @Override
    public int getAdditionalInfoCount() {
        return internalGetAdditionalInfo().size();
    }

    @Override
    public boolean containsAdditionalInfo(
            String key) {
        key.getClass();
        return internalGetAdditionalInfo().containsKey(key);
    }
    /**
     * Use {@link #getAdditionalInfoMap()} instead.
     */
    @Override
    @java.lang.Deprecated
    public java.util.Map<String, String> getAdditionalInfo() {
        return getAdditionalInfoMap();
    }
    @Override

    public java.util.Map<String, String> getAdditionalInfoMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetAdditionalInfo());
    }
    @Override

    public String getAdditionalInfoOrDefault(
            String key,
            String defaultValue) {
        key.getClass();
        java.util.Map<String, String> map =
                internalGetAdditionalInfo();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    @Override

    public String getAdditionalInfoOrThrow(
            String key) {
        key.getClass();
        java.util.Map<String, String> map =
                internalGetAdditionalInfo();
        if (!map.containsKey(key)) {
            throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
    }

    private java.util.Map<String, String> getMutableAdditionalInfoMap() {
        return internalGetMutableAdditionalInfo();
    }

    public static final int RAW_DEVICE_SENSOR_OUTPUT_FIELD_NUMBER = 8;
    private RawDeviceSensorOutput rawDeviceSensorOutput_;
    @Override
    public boolean hasRawDeviceSensorOutput() {
        return rawDeviceSensorOutput_ != null;
    }
    @Override
    public RawDeviceSensorOutput getRawDeviceSensorOutput() {
        return rawDeviceSensorOutput_ == null ? RawDeviceSensorOutput.getDefaultInstance() : rawDeviceSensorOutput_;
    }
    private void setRawDeviceSensorOutput(RawDeviceSensorOutput value) {
        value.getClass();
        rawDeviceSensorOutput_ = value;
    }
    private void mergeRawDeviceSensorOutput(RawDeviceSensorOutput value) {
        value.getClass();
        if (rawDeviceSensorOutput_ != null &&
                rawDeviceSensorOutput_ != RawDeviceSensorOutput.getDefaultInstance()) {
            rawDeviceSensorOutput_ =
                    RawDeviceSensorOutput.newBuilder(rawDeviceSensorOutput_).mergeFrom(value).buildPartial();
        } else {
            rawDeviceSensorOutput_ = value;
        }
    }
    private void clearRawDeviceSensorOutput() {  rawDeviceSensorOutput_ = null;
    }

    public static final int CONFIGURATION_FILE_FIELD_NUMBER = 9;
    private ConfigurationFile configurationFile_;
    @Override
    public boolean hasConfigurationFile() {
        return configurationFile_ != null;
    }
    @Override
    public ConfigurationFile getConfigurationFile() {
        return configurationFile_ == null ? ConfigurationFile.getDefaultInstance() : configurationFile_;
    }
    private void setConfigurationFile(ConfigurationFile value) {
        value.getClass();
        configurationFile_ = value;
    }
    private void mergeConfigurationFile(ConfigurationFile value) {
        value.getClass();
        if (configurationFile_ != null &&
                configurationFile_ != ConfigurationFile.getDefaultInstance()) {
            configurationFile_ =
                    ConfigurationFile.newBuilder(configurationFile_).mergeFrom(value).buildPartial();
        } else {
            configurationFile_ = value;
        }
    }
    private void clearConfigurationFile() {  configurationFile_ = null;
    }

    public static Message parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Message parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Message parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Message parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Message parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Message parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Message parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Message parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Message parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Message parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Message parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Message parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Message prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Message, Builder> implements
            MessageOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public int getTypeValue() {
            return instance.getTypeValue();
        }
        public Builder setTypeValue(int value) {
            copyOnWrite();
            instance.setTypeValue(value);
            return this;
        }
        @Override
        public MessageType getType() {
            return instance.getType();
        }
        public Builder setType(MessageType value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }

        @Override
        public long getTimestamp() {
            return instance.getTimestamp();
        }
        public Builder setTimestamp(long value) {
            copyOnWrite();
            instance.setTimestamp(value);
            return this;
        }
        public Builder clearTimestamp() {
            copyOnWrite();
            instance.clearTimestamp();
            return this;
        }

        @Override
        public boolean hasEvent() {
            return instance.hasEvent();
        }
        @Override
        public Event getEvent() {
            return instance.getEvent();
        }
        public Builder setEvent(Event value) {
            copyOnWrite();
            instance.setEvent(value);
            return this;
        }
        public Builder setEvent(
                Event.Builder builderForValue) {
            copyOnWrite();
            instance.setEvent(builderForValue.build());
            return this;
        }
        public Builder mergeEvent(Event value) {
            copyOnWrite();
            instance.mergeEvent(value);
            return this;
        }
        public Builder clearEvent() {
            copyOnWrite();
            instance.clearEvent();
            return this;
        }

        @Override
        public boolean hasParameter() {
            return instance.hasParameter();
        }
        @Override
        public Parameter getParameter() {
            return instance.getParameter();
        }
        public Builder setParameter(Parameter value) {
            copyOnWrite();
            instance.setParameter(value);
            return this;
        }
        public Builder setParameter(
                Parameter.Builder builderForValue) {
            copyOnWrite();
            instance.setParameter(builderForValue.build());
            return this;
        }
        public Builder mergeParameter(Parameter value) {
            copyOnWrite();
            instance.mergeParameter(value);
            return this;
        }
        public Builder clearParameter() {
            copyOnWrite();
            instance.clearParameter();
            return this;
        }

        @Override
        public boolean hasDeviceSensorOutput() {
            return instance.hasDeviceSensorOutput();
        }
        @Override
        public DeviceSensorOutput getDeviceSensorOutput() {
            return instance.getDeviceSensorOutput();
        }
        public Builder setDeviceSensorOutput(DeviceSensorOutput value) {
            copyOnWrite();
            instance.setDeviceSensorOutput(value);
            return this;
        }
        public Builder setDeviceSensorOutput(
                DeviceSensorOutput.Builder builderForValue) {
            copyOnWrite();
            instance.setDeviceSensorOutput(builderForValue.build());
            return this;
        }
        public Builder mergeDeviceSensorOutput(DeviceSensorOutput value) {
            copyOnWrite();
            instance.mergeDeviceSensorOutput(value);
            return this;
        }
        public Builder clearDeviceSensorOutput() {
            copyOnWrite();
            instance.clearDeviceSensorOutput();
            return this;
        }

        @Override
        public boolean hasRealtimeElaboration() {
            return instance.hasRealtimeElaboration();
        }
        @Override
        public RealtimeElaboration getRealtimeElaboration() {
            return instance.getRealtimeElaboration();
        }
        public Builder setRealtimeElaboration(RealtimeElaboration value) {
            copyOnWrite();
            instance.setRealtimeElaboration(value);
            return this;
        }
        public Builder setRealtimeElaboration(
                RealtimeElaboration.Builder builderForValue) {
            copyOnWrite();
            instance.setRealtimeElaboration(builderForValue.build());
            return this;
        }
        public Builder mergeRealtimeElaboration(RealtimeElaboration value) {
            copyOnWrite();
            instance.mergeRealtimeElaboration(value);
            return this;
        }
        public Builder clearRealtimeElaboration() {
            copyOnWrite();
            instance.clearRealtimeElaboration();
            return this;
        }

        @Override
        public int getAdditionalInfoCount() {
            return instance.getAdditionalInfoMap().size();
        }
        @Override
        public boolean containsAdditionalInfo(
                String key) {
            key.getClass();
            return instance.getAdditionalInfoMap().containsKey(key);
        }

        @Override
        @java.lang.Deprecated
        public java.util.Map<String, String> getAdditionalInfo() {
            return getAdditionalInfoMap();
        }
        @Override
        public java.util.Map<String, String> getAdditionalInfoMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getAdditionalInfoMap());
        }
        @Override

        public String getAdditionalInfoOrDefault(
                String key,
                String defaultValue) {
            key.getClass();
            java.util.Map<String, String> map =
                    instance.getAdditionalInfoMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        @Override

        public String getAdditionalInfoOrThrow(
                String key) {
            key.getClass();
            java.util.Map<String, String> map =
                    instance.getAdditionalInfoMap();
            if (!map.containsKey(key)) {
                throw new java.lang.IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder clearAdditionalInfo() {
            copyOnWrite();
            instance.getMutableAdditionalInfoMap().clear();
            return this;
        }

        public Builder removeAdditionalInfo(
                String key) {
            key.getClass();
            copyOnWrite();
            instance.getMutableAdditionalInfoMap().remove(key);
            return this;
        }
        public Builder putAdditionalInfo(
                String key,
                String value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            instance.getMutableAdditionalInfoMap().put(key, value);
            return this;
        }

        public Builder putAllAdditionalInfo(
                java.util.Map<String, String> values) {
            copyOnWrite();
            instance.getMutableAdditionalInfoMap().putAll(values);
            return this;
        }

        @Override
        public boolean hasRawDeviceSensorOutput() {
            return instance.hasRawDeviceSensorOutput();
        }
        @Override
        public RawDeviceSensorOutput getRawDeviceSensorOutput() {
            return instance.getRawDeviceSensorOutput();
        }
        public Builder setRawDeviceSensorOutput(RawDeviceSensorOutput value) {
            copyOnWrite();
            instance.setRawDeviceSensorOutput(value);
            return this;
        }
        public Builder setRawDeviceSensorOutput(
                RawDeviceSensorOutput.Builder builderForValue) {
            copyOnWrite();
            instance.setRawDeviceSensorOutput(builderForValue.build());
            return this;
        }
        public Builder mergeRawDeviceSensorOutput(RawDeviceSensorOutput value) {
            copyOnWrite();
            instance.mergeRawDeviceSensorOutput(value);
            return this;
        }
        public Builder clearRawDeviceSensorOutput() {
            copyOnWrite();
            instance.clearRawDeviceSensorOutput();
            return this;
        }

        @Override
        public boolean hasConfigurationFile() {
            return instance.hasConfigurationFile();
        }
        @Override
        public ConfigurationFile getConfigurationFile() {
            return instance.getConfigurationFile();
        }
        public Builder setConfigurationFile(ConfigurationFile value) {
            copyOnWrite();
            instance.setConfigurationFile(value);
            return this;
        }
        public Builder setConfigurationFile(
                ConfigurationFile.Builder builderForValue) {
            copyOnWrite();
            instance.setConfigurationFile(builderForValue.build());
            return this;
        }
        public Builder mergeConfigurationFile(ConfigurationFile value) {
            copyOnWrite();
            instance.mergeConfigurationFile(value);
            return this;
        }
        public Builder clearConfigurationFile() {
            copyOnWrite();
            instance.clearConfigurationFile();
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Message();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "type_",
                        "timestamp_",
                        "event_",
                        "parameter_",
                        "deviceSensorOutput_",
                        "realtimeElaboration_",
                        "additionalInfo_",
                        AdditionalInfoDefaults.additionalInfoEntry,
                        "rawDeviceSensorOutput_",
                        "configurationFile_",
                };
                // Encoded field layout read by the lite runtime's schema-based parser.
                String info =
                        "\u0000\t\u0000\u0000\u0001\t\t\u0001\u0000\u0000\u0001\f\u0002\u0002\u0003\t" +
                                "\u0004\t\u0005\t\u0006\t\u00072\b\t\t\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<Message> parser = PARSER;
                if (parser == null) {
                    synchronized (Message.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new DefaultInstanceBasedParser<Message>(
                                            DEFAULT_INSTANCE);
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


    private static final Message DEFAULT_INSTANCE;
    static {
        Message defaultInstance = new Message();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                Message.class, defaultInstance);
    }

    public static Message getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Message> PARSER;

    public static com.google.protobuf.Parser<Message> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Default entry (string key, string value) describing the additionalInfo_ map.
    private static final class AdditionalInfoDefaults {
        static final com.google.protobuf.MapEntryLite<
                String, String> additionalInfoEntry =
                com.google.protobuf.MapEntryLite.newDefaultInstance(
                        com.google.protobuf.WireFormat.FieldType.STRING,
                        "",
                        com.google.protobuf.WireFormat.FieldType.STRING,
                        "");
    }
}
