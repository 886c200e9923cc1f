/*
 * Pairs a metric with its attribute set and an optional list of dimensions.
 */
package com.bratetra.android.cloud.entity.metric

data class StructuredBatchMetric(
    val metric: Metric,
    private val attributes: Set<MetricAttribute>,
    val dimensions: List<StructuredDimension>?
)
