package app.date

import d.a.a.g.c_2
import d.a.a.g.d_2
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateAdapter : c_2<Date> {

    companion object {
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    }

    /**
     * Returns null instead of throwing when the value's text doesn't parse as yyyy-MM-dd.
     */
    override fun a(value: d_2<*>): Date? {
        return try {
            DATE_FORMAT.parse(value.a_4.toString())
        } catch (e: ParseException) {
            null
        }
    }

    override fun encode(date: Date?): d_2<*> {
        date ?: return d_2.e_2.c
        return d_2.g_2(DATE_FORMAT.format(date))
    }
}
