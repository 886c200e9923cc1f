/*
 * Message kinds whose label is the wire string in both serializers: Gson takes it from
 * @SerializedName and Jackson from toString.
 */
package com.bratetra.android.websocketclient.entity

import com.fasterxml.jackson.annotation.JsonValue
import com.google.gson.annotations.SerializedName

enum class MessageType(val label: String) {
    @SerializedName("start_session_data")
    START_SESSION_DATA("start_session_data"),
    @SerializedName("modify_session_data")
    MODIFY_SESSION_DATA("modify_session_data"),
    @SerializedName("stop_session_data")
    STOP_SESSION_DATA("stop_session_data"),
    @SerializedName("ping")
    PING("ping"),
    @SerializedName("raw_data")
    RAW_DATA("raw_data"),
    @SerializedName("metrics_data")
    METRICS_DATA("metrics_data"),
    @SerializedName("authentication")
    AUTHENTICATION("authentication");

    @JsonValue
    override fun toString(): String {
        return label
    }
}
