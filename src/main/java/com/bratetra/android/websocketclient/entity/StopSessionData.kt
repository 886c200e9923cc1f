/*
 * Message that ends a session and carries only its UUID. Equality and the hash code depend on that
 * UUID alone, so two stop messages for the same session compare equal.
 */
package com.bratetra.android.websocketclient.entity

import java.util.UUID

class StopSessionData (
    sessionUUID: UUID
) : SessionMessage(MessageType.STOP_SESSION_DATA, sessionUUID) {
    val sessionUUID = sessionUUID

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is StopSessionData) return false
        if (sessionUUID!= other.sessionUUID) return false
        return true
    }

    override fun hashCode(): Int {
        return sessionUUID.hashCode()
    }

    override fun toString(): String {
        return "StopSessionData(sessionUUID=$sessionUUID)"
    }

}
