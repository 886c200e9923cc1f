/*
 * Renders a Joda Period as two-digit hours, minutes and seconds, hiding the date slot while
 * keeping its space.
 */
package com.bratetra.android.app.sessionchronometer

import android.content.Context
import android.util.AttributeSet
import org.joda.time.Period

class DurationIndicator(ctx: Context, set: AttributeSet?) : LifeDateTimeView<Period>(ctx, set) {
    init {
        date.visibility = INVISIBLE
    }

    private var period: Period = Period(0L) // Remember the last set period
    override var value: Period
        get() = period
        set(value) {
            period = value
            // Each field is read alone, so any days in the period are not added to hours.
            hours.text = "%02d".format(period.hours)
            minutes.text = "%02d".format(period.minutes)
            seconds.text = "%02d".format(period.seconds)
        }
}
