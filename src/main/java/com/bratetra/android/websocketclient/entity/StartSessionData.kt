package com.bratetra.android.websocketclient.entity

import java.util.UUID

class StartSessionData(
        sessionUUID: UUID,
        rawData: List<RawDataNode>,
        metrics: List<MetricNode>,
) : DataSessionMessage(
        MessageType.START_SESSION_DATA, sessionUUID, rawData, metrics){


        /**
         * The base class keeps these private, so they are redeclared here for access and equality.
         * metrics is transient, so Gson writes only the base class's field of that name.
         */
        val sessionUUID = sessionUUID
        val rawData = rawData
        @Transient val metrics = metrics

        override fun equals(other: Any?): Boolean {
                if (this === other) return true

                // messageType is not compared because this class always fixes it to
                // START_SESSION_DATA.
                if (other !is StartSessionData) return false
                if (sessionUUID!= other.sessionUUID) return false
                if (rawData != other.rawData) return false
                if (metrics != other.metrics) return false
                return true
        }

        override fun hashCode(): Int {
                var result = sessionUUID.hashCode()
                result = 31 * result + rawData.hashCode()
                result = 31 * result + metrics.hashCode()
                return result
        }

        override fun toString(): String {
                return "StartSessionData(sessionUUID=$sessionUUID, rawData=$rawData, metrics=$metrics)"
        }
}
