/*
 * Pairs a session's basic info and optional device text with streaming, batch and structured batch
 * metric lists.
 */
package com.bratetra.android.cloud.entity

import com.bratetra.android.cloud.entity.metric.Metric

data class ActivityMetadata(
    val info: ActivityBasicInfo,
    val deviceInfo: String?,
    val streamingMetrics: List<Metric>,
    val batchMetrics: List<Metric>,
    val batchStructuredMetrics: List<Metric>
)
