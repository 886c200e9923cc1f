/*
 * Open message base that adds a timestamp to BaseMessage; RawDataMessage overrides both
 * properties.
 */
package com.bratetra.android.websocketclient.entity

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

open class MessageWithTimestamp(
    messageType: MessageType,
    @JsonProperty("timestamp")
    open val timestamp: Date
) : BaseMessage(messageType) {
    /**
     * Formats the timestamp through the shared TimestampFormat formatter rather than Date's
     * default text.
     */
    override fun toString(): String {
        return "MessageFromServerWithPayload(messageType=${this.messageType}, timestamp=${TimestampFormat.formatter.format(timestamp)})"
    }
}
