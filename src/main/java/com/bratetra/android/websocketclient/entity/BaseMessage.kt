/*
 * Root of the messages that Jackson decodes: it reads the message_type value to pick the concrete
 * subclass listed below.
 */
package com.bratetra.android.websocketclient.entity

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.databind.PropertyNamingStrategy
import com.fasterxml.jackson.databind.annotation.JsonNaming

@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy::class)
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.EXTERNAL_PROPERTY,
    property = "message_type",
    visible = true
)
@JsonSubTypes(
    JsonSubTypes.Type(name = "ping", value = PingMessage::class),
    JsonSubTypes.Type(name = "raw_data", value = RawDataMessage::class),
    JsonSubTypes.Type(name = "metrics_data", value = MetricsDataMessage::class)
)
sealed class BaseMessage(
    @JsonProperty("message_type")
    open val messageType: MessageType
) : EntityBase()
