/*
 * Holds an authentication token with its message type; Jackson and Gson annotations map both
 * fields to the same keys, message_type and token, whichever library serializes it.
 */
package com.bratetra.android.websocketclient.entity

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.PropertyNamingStrategy
import com.fasterxml.jackson.databind.annotation.JsonNaming
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy::class)
data class AuthenticationMessage (
    @JsonProperty("message_type")
    @Expose
    @SerializedName("message_type")
    val messageType: MessageType,
    @JsonProperty("token")
    @Expose
    @SerializedName("token")
    val token: String
)
