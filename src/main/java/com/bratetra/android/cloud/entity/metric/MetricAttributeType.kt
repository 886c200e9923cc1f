/*
 * Enumerates the kinds of metric attribute, read back through MetricAttribute.type; the constants
 * cover families, frequencies, filters, signal channels, units, axis ranges, groups, origins and
 * positions.
 */
package com.bratetra.android.cloud.entity.metric

enum class MetricAttributeType {
    FAMILY,
    FREQUENCY,
    FILTER,
    ECG_CHANNEL,
    GPS_CHANNEL,
    RESP_CHANNEL,
    RAW_SENSOR,
    RAW_SENSOR_CHANNEL,
    TIME_SPANS,
    MEASUREMENT_UNIT,
    Y_AXIS_RANGE,
    GROUP,
    ORIGIN,
    PRESENTATION,
    IMAGE_KEY,
    EEG_CHANNEL,
    EOG_CHANNEL,
    EMG_CHANNEL,
    ANATOMICAL_POSITION,
    VECTOR_COMPONENT,
    QUATERNION_COMPONENT
}
