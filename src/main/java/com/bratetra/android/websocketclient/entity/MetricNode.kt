/*
 * Names one metric by its SignalKey under the name key.
 */
package com.bratetra.android.websocketclient.entity

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Field visibility ANY lets Jackson bind the field directly, whatever its access level.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
data class MetricNode(
    @JsonProperty("name")
    @Expose
    @SerializedName("name")
    val name: SignalKey
)
