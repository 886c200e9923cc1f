/*
 * Describes one sensor in a session request: its type, its position and an optional list of
 * channels. Gson and Jackson both serialize these as type, position and channels.
 */
package com.bratetra.android.websocketclient.entity

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.bratetra.lifedataprotolib.SensorType

/**
 * As a data class, its equality covers all three fields, and list comparisons in session messages
 * depend on that. The no-argument constructor fills in RESPIRATION_2_CH, position 0 and no
 * channels.
 */
data class RawDataNode(
    @Expose
    @SerializedName("type")
    @param:JsonProperty("type")
    private val type: SensorType,
    @Expose
    @SerializedName("position")
    @param:JsonProperty("position")
    private val sensorPosition: Int,
    @Expose
    @SerializedName("channels")
    @param:JsonProperty("channels")
    @param:JsonInclude(JsonInclude.Include.NON_NULL)
    private val channels: List<SensorDataKey>?
) {

    // No-argument constructor with default values
    constructor() : this(
        SensorType.RESPIRATION_2_CH,
        0,
        null
    )
}
