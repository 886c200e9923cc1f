/*
 * Shows a fixed Joda DateTime as a short locale date plus two-digit hour, minute and second
 * fields; setDate both records the instant and writes it into the text views the base class
 * inflates.
 */
package com.bratetra.android.app.sessionchronometer

import android.content.Context
import android.util.AttributeSet
import org.joda.time.DateTime
import java.text.DateFormat

class DateTimeIndicator(ctx: Context, set: AttributeSet?) : LifeDateTimeView<DateTime>(ctx, set) {

    // Remembers the last set date. Returns the date if set, otherwise returns DateTime current time
    var dateTime: DateTime = DateTime()
    private set

    fun setDate(dateTime: DateTime) {
        this.dateTime = dateTime
        val dateFormat = DateFormat.getDateInstance(DateFormat.SHORT)
        date.text = dateFormat.format(dateTime.toDate())
        // Each field is padded to two digits, so 9:05:03 becomes 09, 05 and 03.
        hours.text = "%02d".format(dateTime.hourOfDay().get())
        minutes.text = "%02d".format(dateTime.minuteOfHour().get())
        seconds.text = "%02d".format(dateTime.secondOfMinute().get())
    }

    override var value: DateTime
        get() = dateTime
        set(value) {
            this.dateTime = value
        }
}
