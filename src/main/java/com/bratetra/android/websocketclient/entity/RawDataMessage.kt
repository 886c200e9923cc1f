/*
 * Raw sensor readings for a session, which Jackson selects when message_type is "raw_data". It
 * overrides messageType and timestamp with its own properties, and adds sensor type, position, a
 * data map keyed by SensorDataKey and a send timestamp.
 */
package com.bratetra.android.websocketclient.entity

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.PropertyNamingStrategy
import com.fasterxml.jackson.databind.annotation.JsonNaming
import com.bratetra.lifedataprotolib.SensorType
import java.util.Date
import java.util.UUID

/**
 * Unknown JSON keys are skipped instead of failing the decode.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy::class)
data class RawDataMessage(
    @JsonProperty("message_type")
    override val messageType: MessageType,
    @JsonProperty("timestamp")
    override val timestamp: Date,
    @JsonProperty("session_uuid")
    val sessionUUID: UUID,
    @JsonProperty("sensor_type")
    val sensorType: SensorType,
    @JsonProperty("sensor_position")
    val sensorPosition: Int,
    @JsonProperty("data")
    val data: Map<SensorDataKey, Any>,
    @JsonProperty("send_timestamp")
    val sendTimestamp: Date
) : MessageWithTimestamp(MessageType.RAW_DATA, timestamp)  {
    /**
     * Both dates go through the shared TimestampFormat formatter.
     */
    override fun toString(): String {
        return "RawDataMessage(messageType=${messageType}, timestamp=${TimestampFormat.formatter.format(timestamp)}, sessionUUID=$sessionUUID, sensorType=$sensorType, sensorPosition=$sensorPosition, data=$data, sendTimestamp=$${TimestampFormat.formatter.format(sendTimestamp)})"
    }
}
