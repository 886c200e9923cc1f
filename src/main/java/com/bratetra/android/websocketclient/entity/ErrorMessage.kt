/*
 * Models an error received over the websocket as a status code and a message. Jackson ignores any
 * unknown JSON fields when reading it.
 */
package com.bratetra.android.websocketclient.entity

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.PropertyNamingStrategy
import com.fasterxml.jackson.databind.annotation.JsonNaming

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(value = PropertyNamingStrategy.SnakeCaseStrategy::class)
data class ErrorMessage(
    @JsonProperty("status") val status: Int,
    @JsonProperty("message") val message: String
) : EntityBase() {
    /**
     * Gives the JSON form, using a new ObjectMapper on each call.
     */
    override fun toString(): String = ObjectMapper().writeValueAsString(this)

}
