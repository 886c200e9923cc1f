/*
 * Read accessors shared by a protobuf-lite Event message and its builder, so code can read either
 * one without knowing which it has. Each string field has a String getter and a ByteString getter
 * that gives its raw UTF-8 bytes. The repeated users and wearables each come as a list, a count
 * and an indexed getter. The type is given both as the enum and as its raw number, and
 * hasDataUsage reports whether the message field is set.
 */
package com.bratetra.lifedataprotolib;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Shared by Event and Event.Builder.
 */
public interface EventOrBuilder extends MessageLiteOrBuilder {
    DataUsage getDataUsage();

    String getDeviceUUID();

    ByteString getDeviceUUIDBytes();

    String getExperienceUUID();

    ByteString getExperienceUUIDBytes();

    String getIdentifier();

    ByteString getIdentifierBytes();

    String getLabel();

    ByteString getLabelBytes();

    double getLatitude();

    double getLongitude();

    String getReason();

    ByteString getReasonBytes();

    String getSessionAggregationKind();

    ByteString getSessionAggregationKindBytes();

    int getSessionAggregationSessionPosition();

    String getSessionAggregationUUID();

    ByteString getSessionAggregationUUIDBytes();

    int getSessionTotal();

    String getTimezone();

    ByteString getTimezoneBytes();

    Event.EventType getType();

    int getTypeValue();

    User getUsers(int i);

    int getUsersCount();

    List<User> getUsersList();

    Wearable getWearable(int i);

    int getWearableCount();

    List<Wearable> getWearableList();

    boolean hasDataUsage();
}
