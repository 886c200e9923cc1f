/*
 * Counts up from a base time: startFrom stores the base, marks the view running and schedules a
 * tick that redraws the elapsed hours, minutes and seconds through the view's message queue.
 */
package com.bratetra.android.app.sessionchronometer

import android.content.Context
import android.util.AttributeSet
import org.joda.time.DateTime
import org.joda.time.Period
import org.joda.time.PeriodType

/**
 * Timer view for activity in the session.
 */
open class SessionChronometer(ctx: Context, set: AttributeSet?): LifeDateTimeView<DateTime>(ctx, set) {

    private var baseTime: DateTime? = null
    private var running = false
    /**
     * Each tick re-posts itself one second later, so the first redraw comes one second after
     * startFrom and the loop goes on while running is true.
     */
    private val tickRunnable : Runnable = Runnable {
        if (running) {
            // A time-only period: its hours count all of the elapsed time, so after 25 hours it shows 25:00:00.
            showPeriod(Period(baseTime, DateTime(), PeriodType.time()))
            postDelayed(tickRunnable, 1000L)
        }
    }

    init {
        date.visibility = INVISIBLE
    }

    private fun showPeriod(period: Period) {
        hours.text = "%02d".format(period.hours)
        minutes.text = "%02d".format(period.minutes)
        seconds.text = "%02d".format(period.seconds)

    }

    fun startFrom(baseTimeAsDateTime: DateTime) {
        this.baseTime = baseTimeAsDateTime
        this.running = true
        postDelayed(tickRunnable, 1000L)
    }

    /**
     * Before any base is set, reading value gives the current time.
     */
    override var value: DateTime
        get() = baseTime ?: DateTime()
        set(value) { this.baseTime = value }
}
