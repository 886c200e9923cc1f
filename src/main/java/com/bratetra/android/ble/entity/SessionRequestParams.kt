/*
 * Pairs a required session scope filter with an optional session UUID.
 */
package com.bratetra.android.ble.entity

import app.sessions.GetSessionsRequest
import java.util.UUID

data class SessionRequestParams(
    val sessionFilter: GetSessionsRequest.SessionScope,
    val sessionUuid: UUID?,
)
{
    /**
     * A null sessionUuid prints as null, and the label reads sessionUUID.
     */
    override fun toString(): String
    {
        return "SessionRequestParams(sessionFilter=$sessionFilter" +
                ", sessionUUID=$sessionUuid)"
    }
}
