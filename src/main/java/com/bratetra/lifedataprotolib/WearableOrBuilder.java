/*
 * Read accessors implemented by both Wearable and Wearable.Builder, so the two text fields and the
 * sensor list can be read from either.
 */
package com.bratetra.lifedataprotolib;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface WearableOrBuilder extends MessageLiteOrBuilder {
    MessageLite getDefaultInstanceForType();

    String getDeviceUUID();

    ByteString getDeviceUUIDBytes();

    String getGarmentType();

    ByteString getGarmentTypeBytes();

    /**
     * Valid indexes run from zero to getSensorCount() minus one.
     */
    Sensor getSensor(int i);

    int getSensorCount();

    List<Sensor> getSensorList();

    boolean isInitialized();
}
