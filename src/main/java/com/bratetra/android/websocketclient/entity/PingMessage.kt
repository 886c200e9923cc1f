/*
 * A ping carrying no fields of its own, tagged PING through BaseMessage.
 */
package com.bratetra.android.websocketclient.entity

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.PropertyNamingStrategy
import com.fasterxml.jackson.databind.annotation.JsonNaming

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(value = PropertyNamingStrategy.SnakeCaseStrategy::class)
class PingMessage : BaseMessage(MessageType.PING) {
    /**
     * Serializes a newly created PingMessage rather than this instance, with a new ObjectMapper on
     * each call.
     */
    override fun toString(): String = ObjectMapper().writeValueAsString(PingMessage())
}
