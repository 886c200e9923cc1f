package com.bratetra.lifedataprotolib;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

public final class DataContainer extends
        com.google.protobuf.GeneratedMessageLite<
                DataContainer, DataContainer.Builder> implements
        DataContainerOrBuilder {
    private DataContainer() {
        userUUID_ = "";
        sessionUUID_ = "";
        message_ = emptyProtobufList();
    }

    public static final int USER_UUID_FIELD_NUMBER = 1;
    private String userUUID_;

    /**
     * @return The userUUID.
     */
    @Override
    public String getUserUUID() {
        return userUUID_;
    }

    /**
     * @return The bytes for userUUID.
     */
    @Override
    public com.google.protobuf.ByteString
    getUserUUIDBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(userUUID_);
    }

    /**
     * @param value The userUUID to set.
     */
    private void setUserUUID(
            String value) {
        value.getClass();

        userUUID_ = value;
    }

    private void clearUserUUID() {

        userUUID_ = getDefaultInstance().getUserUUID();
    }

    /**
     * @param value The bytes for userUUID to set.
     */
    private void setUserUUIDBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        userUUID_ = value.toStringUtf8();
    }

    public static final int SESSION_UUID_FIELD_NUMBER = 2;
    private String sessionUUID_;

    /**
     * @return The sessionUUID.
     */
    @Override
    public String getSessionUUID() {
        return sessionUUID_;
    }

    /**
     * @return The bytes for sessionUUID.
     */
    @Override
    public com.google.protobuf.ByteString getSessionUUIDBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sessionUUID_);
    }

    /**
     * @param value The sessionUUID to set.
     */
    private void setSessionUUID(
            String value) {
        value.getClass();

        sessionUUID_ = value;
    }

    private void clearSessionUUID() {

        sessionUUID_ = getDefaultInstance().getSessionUUID();
    }

    /**
     * @param value The bytes for sessionUUID to set.
     */
    private void setSessionUUIDBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        sessionUUID_ = value.toStringUtf8();
    }

    public static final int MESSAGE_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<Message> message_;

    @Override
    public List<Message> getMessageList() {
        return message_;
    }

    public List<? extends MessageOrBuilder>
    getMessageOrBuilderList() {
        return message_;
    }

    @Override
    public int getMessageCount() {
        return message_.size();
    }

    @Override
    public Message getMessage(int index) {
        return message_.get(index);
    }

    public MessageOrBuilder getMessageOrBuilder(
            int index) {
        return message_.get(index);
    }

    private void ensureMessageIsMutable() {
        com.google.protobuf.Internal.ProtobufList<Message> tmp = message_;
        if (!tmp.isModifiable()) {
            message_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setMessage(
            int index, Message value) {
        value.getClass();
        ensureMessageIsMutable();
        message_.set(index, value);
    }

    private void addMessage(Message value) {
        value.getClass();
        ensureMessageIsMutable();
        message_.add(value);
    }

    private void addMessage(
            int index, Message value) {
        value.getClass();
        ensureMessageIsMutable();
        message_.add(index, value);
    }

    private void addAllMessage(
            Iterable<? extends Message> values) {
        ensureMessageIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, message_);
    }

    private void clearMessage() {
        message_ = emptyProtobufList();
    }

    private void removeMessage(int index) {
        ensureMessageIsMutable();
        message_.remove(index);
    }

    public static DataContainer parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DataContainer parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataContainer parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DataContainer parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataContainer parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DataContainer parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataContainer parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DataContainer parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataContainer parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DataContainer parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataContainer parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DataContainer parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DataContainer prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    DataContainer, Builder> implements
            DataContainerOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * @return The userUUID.
         */
        @Override
        public String getUserUUID() {
            return instance.getUserUUID();
        }

        /**
         * @return The bytes for userUUID.
         */
        @Override
        public com.google.protobuf.ByteString
        getUserUUIDBytes() {
            return instance.getUserUUIDBytes();
        }

        /**
         * @param value The userUUID to set.
         * @return This builder for chaining.
         */
        public Builder setUserUUID(
                String value) {
            copyOnWrite();
            instance.setUserUUID(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearUserUUID() {
            copyOnWrite();
            instance.clearUserUUID();
            return this;
        }

        /**
         * @param value The bytes for userUUID to set.
         * @return This builder for chaining.
         */
        public Builder setUserUUIDBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUserUUIDBytes(value);
            return this;
        }

        /**
         * @return The sessionUUID.
         */
        @Override
        public String getSessionUUID() {
            return instance.getSessionUUID();
        }

        /**
         * @return The bytes for sessionUUID.
         */
        @Override
        public com.google.protobuf.ByteString getSessionUUIDBytes() {
            return instance.getSessionUUIDBytes();
        }

        /**
         * @param value The sessionUUID to set.
         * @return This builder for chaining.
         */
        public Builder setSessionUUID(
                String value) {
            copyOnWrite();
            instance.setSessionUUID(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearSessionUUID() {
            copyOnWrite();
            instance.clearSessionUUID();
            return this;
        }

        /**
         * @param value The bytes for sessionUUID to set.
         * @return This builder for chaining.
         */
        public Builder setSessionUUIDBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSessionUUIDBytes(value);
            return this;
        }

        @Override
        public List<Message> getMessageList() {
            return java.util.Collections.unmodifiableList(
                    instance.getMessageList());
        }

        @Override
        public int getMessageCount() {
            return instance.getMessageCount();
        }

        @Override
        public Message getMessage(int index) {
            return instance.getMessage(index);
        }

        public Builder setMessage(
                int index, Message value) {
            copyOnWrite();
            instance.setMessage(index, value);
            return this;
        }

        public Builder setMessage(
                int index, Message.Builder builderForValue) {
            copyOnWrite();
            instance.setMessage(index, builderForValue.build());
            return this;
        }

        public Builder addMessage(Message value) {
            copyOnWrite();
            instance.addMessage(value);
            return this;
        }

        public Builder addMessage(
                int index, Message value) {
            copyOnWrite();
            instance.addMessage(index, value);
            return this;
        }

        public Builder addMessage(
                Message.Builder builderForValue) {
            copyOnWrite();
            instance.addMessage(builderForValue.build());
            return this;
        }

        public Builder addMessage(
                int index, Message.Builder builderForValue) {
            copyOnWrite();
            instance.addMessage(index, builderForValue.build());
            return this;
        }

        public Builder addAllMessage(
                Iterable<? extends Message> values) {
            copyOnWrite();
            instance.addAllMessage(values);
            return this;
        }

        public Builder clearMessage() {
            copyOnWrite();
            instance.clearMessage();
            return this;
        }

        public Builder removeMessage(int index) {
            copyOnWrite();
            instance.removeMessage(index);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DataContainer();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "userUUID_",
                        "sessionUUID_",
                        "message_",
                        Message.class,
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001" +
                                "\u0000\u0001\u0208\u0002\u0208\u0003\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<DataContainer> parser = PARSER;
                if (parser == null) {
                    synchronized (DataContainer.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DataContainer>(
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

    private static final DataContainer DEFAULT_INSTANCE;

    static {
        DataContainer defaultInstance = new DataContainer();

        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                DataContainer.class, defaultInstance);
    }

    public static DataContainer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DataContainer> PARSER;

    public static com.google.protobuf.Parser<DataContainer> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
