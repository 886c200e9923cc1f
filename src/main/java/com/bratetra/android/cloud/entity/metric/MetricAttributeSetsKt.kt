/*
 * Infix helpers that return new attribute sets: plusAttribute appends one attribute, and
 * plusAttributes puts the argument's elements before the receiver's.
 */
package com.bratetra.android.cloud.entity.metric

infix fun Set<MetricAttribute>.plusAttribute(other: MetricAttribute): Set<MetricAttribute> = setOf(*this.toTypedArray(), other)

infix fun Set<MetricAttribute>.plusAttributes(others: Set<MetricAttribute>): Set<MetricAttribute> =
        others + this
