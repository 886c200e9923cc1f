/*
 * One dimension entry, with a nullable type, coverage and numeric value.
 */
package com.bratetra.android.cloud.entity.metric

data class StructuredDimension(
    val type: String?,
    private val coverage: Double?,
    val value: Double?
)
