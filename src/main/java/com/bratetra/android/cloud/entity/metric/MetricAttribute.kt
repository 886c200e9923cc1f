/*
 * Parcelable metric attribute exposing a type; plusAttributes returns a new set with other's
 * elements first, then this.
 */
package com.bratetra.android.cloud.entity.metric

import android.os.Parcelable

interface MetricAttribute : Parcelable {
    val type: MetricAttributeType

    infix fun plusAttributes(other: Set<MetricAttribute>): Set<MetricAttribute> =
            other + this
}
