/*
 * Models a websocket message carrying values for one metric, read by Jackson from snake_case JSON.
 * The value_type property picks how value is parsed: signal-chunk gives TimestampedValues and
 * single-point gives NumericValue. The time range and point count are derived from the value once,
 * at construction.
 */
package com.bratetra.android.websocketclient.entity

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.databind.PropertyNamingStrategy
import com.fasterxml.jackson.databind.annotation.JsonNaming
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(value = PropertyNamingStrategy.SnakeCaseStrategy::class)
data class MetricsDataMessage(
    @JsonProperty("message_type")
    override val messageType: MessageType,
    @JsonProperty("metric_name")
    val metric: SignalKey,
    @JsonProperty("timestamp")
    override val timestamp: Date,
    @JsonProperty("value")
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXTERNAL_PROPERTY, property = "value_type", visible = true)
    @JsonSubTypes(value = [
        JsonSubTypes.Type(value = TimestampedValues::class, name = "signal-chunk"),
        JsonSubTypes.Type(value = NumericValue::class, name = "single-point")
    ])
    val value: ValueFormatter
) : MessageWithTimestamp(MessageType.METRICS_DATA, timestamp) {
    /**
     * A single point uses the message timestamp; a chunk uses its first timestamp, or the message
     * timestamp when the chunk is empty. These when expressions have no else branch, so a new
     * ValueFormatter subtype must be handled in all three.
     */
    val firstTimeStamp = when(value) {
        is NumericValue -> timestamp.time
        is TimestampedValues -> value.timestamp.values.run { if (this.isEmpty()) timestamp.time else this.first().toLong() }
    }

    val lastTimeStamp = when(value) {
        is NumericValue -> timestamp.time
        is TimestampedValues -> value.timestamp.values.run { if (this.isEmpty()) timestamp.time else this.last().toLong() }
    }
    /**
     * An empty chunk counts 0 points, while both timestamps above still fall back to the message
     * time.
     */
    val nPoints = when(value) {
        is NumericValue -> 1
        is TimestampedValues -> value.timestamp.values.size
    }

    override fun toString(): String {
        // Formats the timestamp with TimestampFormat.formatter instead of Date's default text.
        return "MetricsDataMessage(messageType=$messageType, metric=$metric, timestamp=${TimestampFormat.formatter.format(timestamp)}, value=$value)"
    }
}
