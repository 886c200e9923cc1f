package com.bratetra.lifedataprotolib;

import com.google.protobuf.MessageLite;

/**
 * Read-only accessors shared by Sensor and Sensor.Builder, so code can read fields from either
 * one.
 */
public interface SensorOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.SensorType type = 1;</code>
     */
    int getTypeValue();
    /**
     * <code>.SensorType type = 1;</code>
     */
    SensorType getType();

    /**
     * <code>int32 position = 2;</code>
     */
    int getPosition();

    /**
     * <code>int32 model = 3;</code>
     */
    int getModel();

    /**
     * <code>repeated .DataUsage data_usage = 4;</code>
     */
    java.util.List<DataUsage> getDataUsageList();
    /**
     * <code>repeated .DataUsage data_usage = 4;</code>
     */
    DataUsage getDataUsage(int index);
    /**
     * <code>repeated .DataUsage data_usage = 4;</code>
     */
    int getDataUsageCount();

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * For Sensor this is always true, since it has no required fields.
     */
    @Override
    boolean isInitialized();
}
