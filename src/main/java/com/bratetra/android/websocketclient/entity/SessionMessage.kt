/*
 * Abstract base for session messages that holds a type and a session UUID, both private.
 */
package com.bratetra.android.websocketclient.entity

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.PropertyNamingStrategy
import com.fasterxml.jackson.databind.annotation.JsonNaming
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.UUID

@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy::class)
abstract class SessionMessage(
    @JsonProperty("message_type")
    @Expose
    @SerializedName("message_type")
    private val messageType: MessageType,
    @JsonProperty("session_uuid")
    @Expose
    @SerializedName("session_uuid")
    private val sessionUUID: UUID
)
