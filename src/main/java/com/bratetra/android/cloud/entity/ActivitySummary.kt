/*
 * Summarizes a session as basic info plus optional device text and scalar and structured results,
 * all defaulting to empty.
 */
package com.bratetra.android.cloud.entity

import com.bratetra.android.cloud.entity.metric.StructuredBatchMetric

data class ActivitySummary(
    val basic: ActivityBasicInfo,
    val device: String? = null,
    val results: List<ScalarResult> = listOf(),
    val structuredResults: List<StructuredBatchMetric> = listOf()
)
