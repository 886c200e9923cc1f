/*
 * Base for session messages that carry a list of raw sensor nodes and a list of metric nodes. It
 * passes the message type and session UUID on to SessionMessage. Both lists are private here, so
 * only serializers see them through this class.
 */
package com.bratetra.android.websocketclient.entity

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.PropertyNamingStrategy
import com.fasterxml.jackson.databind.annotation.JsonNaming
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * The snake-case strategy applies to Jackson only. Gson takes the explicit SerializedName values,
 * and Expose marks both lists for Gson setups that filter on it.
 */
@JsonNaming(value = PropertyNamingStrategy.SnakeCaseStrategy::class)
abstract class DataSessionMessage(
        messageType: MessageType,
        sessionUUID: UUID,
        @param:JsonProperty("raw_data")
        @Expose
        @SerializedName("raw_data")
        private val rawData: List<RawDataNode>,
        @param:JsonProperty("metrics")
        @Expose
        @SerializedName("metrics")
        private val metrics: List<MetricNode>
) : SessionMessage(messageType, sessionUUID)
