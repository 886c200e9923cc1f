/*
 * Reads a JSON array holding a timestamp series followed by a value series. It formats only the
 * latest value.
 */
package com.bratetra.android.websocketclient.entity

import com.fasterxml.jackson.annotation.JsonCreator
import java.util.Locale

class TimestampedValues @JsonCreator(mode = JsonCreator.Mode.DELEGATING) constructor(
        series: List<ValueSeries>
) : ValueFormatter() {

    /**
     * Needs at least two series. A shorter list throws during construction.
     */
    val timestamp = series[0]
    private val values = series[1]

    override fun lastAsString(format: String): String {
        // An empty value series formats as NaN.
        val lastValue = values.values.lastOrNull() ?: Double.NaN
        return format.format(Locale.US, lastValue)
    }

    override fun toString(): String {
        return "TS:${timestamp.values} VALUES:${values.values}"
    }
}
