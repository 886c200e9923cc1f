/*
 * Converts GraphQL date scalars to and from java.util.Date with one shared "yyyy-MM-dd" format in
 * the default locale.
 */
package app.date

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateAdapter : CustomTypeAdapter<Date?> {

    companion object {
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    }

    override fun decode(value: CustomTypeValue<*>): Date? {
        return try {
            // SimpleDateFormat is not thread-safe, so the shared instance is locked for each
            // parse; unparseable text gives null.
            synchronized(DATE_FORMAT) { DATE_FORMAT.parse(value.value.toString()) }
        } catch (e: ParseException) {
            null
        }
    }

    override fun encode(date: Date?): CustomTypeValue<*> {
        // A null date is encoded as GraphQL null rather than as a string.
        date ?: return CustomTypeValue.GraphQLNull
        return CustomTypeValue.GraphQLString(synchronized(DATE_FORMAT) { DATE_FORMAT.format(date) })
    }
}
