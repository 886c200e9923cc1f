/*
 * Session-modification request carrying raw data and metrics; the metrics backing field is marked
 * transient.
 */
package com.bratetra.android.websocketclient.entity

import java.util.UUID

data class ModifySessionData(
    val sessionUUID: UUID,
    val rawData: List<RawDataNode>,
    @Transient val metrics: List<MetricNode>
) : DataSessionMessage(MessageType.MODIFY_SESSION_DATA, sessionUUID, rawData, metrics)
