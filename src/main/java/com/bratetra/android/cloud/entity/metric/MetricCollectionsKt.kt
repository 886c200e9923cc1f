/*
 * Turns a collection of metrics into one string of their display strings, joined by ", ".
 */
package com.bratetra.android.cloud.entity.metric

val Collection<Metric>.toCompactString: String
    get() = joinToString { it.toDisplayString() }
