package com.bratetra.lifedataprotolib;

import com.google.protobuf.MessageLite;

import java.util.List;

/**
 * Implemented by DataContainer and its Builder, so the same getters read a built message or one
 * still being built.
 */
public interface DataContainerOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * @return The userUUID.
     */
    String getUserUUID();

    /**
     * @return The bytes for userUUID.
     */
    com.google.protobuf.ByteString
    getUserUUIDBytes();

    /**
     * @return The sessionUUID.
     */
    String getSessionUUID();

    /**
     * @return The bytes for sessionUUID.
     */
    com.google.protobuf.ByteString getSessionUUIDBytes();

    List<Message>
    getMessageList();

    /**
     * Index must be below getMessageCount().
     */
    Message getMessage(int index);

    int getMessageCount();

    @Override
    boolean isInitialized();
}
