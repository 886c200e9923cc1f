/*
 * Wraps a JSON value that Jackson passes in whole. It keeps the original text for toString and a
 * parsed double for equality and formatting. Parsing happens once in init, and text that does not
 * parse becomes NaN.
 */
package com.bratetra.android.websocketclient.entity

import com.fasterxml.jackson.annotation.JsonCreator
import java.util.Locale

class NumericValue @JsonCreator(mode = JsonCreator.Mode.DELEGATING) constructor(
        value: Any

) : ValueFormatter() {

    private val text: String
    private val number: Double

    /**
     * Compares only the parsed number, so "5" and "5.0" are equal. NaN never equals NaN because
     * both sides are plain Doubles.
     */
    override fun equals(other: Any?): Boolean {
        if (other is NumericValue) {
            return other.number == number
        }
        return super.equals(other)
    }

    override fun hashCode(): Int {
        var result = number.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }

    override fun toString(): String {
        return text
    }

    companion object {
        /**
         * Matches a double-bracket wrapper around digits only, such as [[12]] or [[]], found
         * anywhere in the text.
         */
        private val BRACKET_PATTERN = "(\\[\\[)[0-9]*(]])".toRegex()
    }

    init {
        var str = value.toString()
        text = str
        // values wrapped in double brackets are unwrapped; an empty wrapper counts as 0
        if (str.contains(BRACKET_PATTERN)) {
            str = str.replace("[[", "").replace("]]", "")
                str.ifEmpty {
                    str= "0"
                }
        }
        // Unparseable text gives NaN. For example, "[[1]]x" unwraps to "1x" and then fails to
        // parse.
        str.toDoubleOrNull().let {
            number = it ?: Double.NaN
        }
    }

    /**
     * The format is a String.format pattern applied with the US locale, so the decimal point is a
     * dot. For example, 3.14159 with "%.2f" gives "3.14".
     */
    override fun lastAsString(format: String): String {
        return format.format(Locale.US, number)
    }

}
