package com.bratetra.android.websocketclient.entity

import java.util.UUID

/**
 * The type is fixed to MODIFY_SESSION_DATA, so callers supply only the payload.
 */
data class ModifySessionData(
    override val sessionUUID: UUID,
    override val rawData: List<RawDataNode>,
    override val metrics: List<MetricNode>
) : DataSessionMessage(MessageType.MODIFY_SESSION_DATA, sessionUUID, rawData, metrics)
