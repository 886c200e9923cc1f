/*
 * Describes the current streaming state: whether streaming is on, its UUID if any, wearables,
 * metrics, fallback mode and registration or device problems.
 */
package com.bratetra.android.cloud.entity

import com.bratetra.android.cloud.entity.metric.Metric
import com.bratetra.lifedataprotolib.Wearable
import java.util.UUID

data class StreamingSessionInfo(
    val isStreaming: Boolean,
    val streamingUUID: UUID?,
    val wearables: List<Wearable>,
    val metrics: List<Metric>,
    val isFallback: Boolean,
    val garmentNotRegistered: Boolean,
    val devicesNotFound: List<UUID>
)
