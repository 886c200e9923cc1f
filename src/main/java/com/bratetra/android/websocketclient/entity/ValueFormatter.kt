/*
 * Sealed base for rendering a latest value; the format defaults to "%f".
 */
package com.bratetra.android.websocketclient.entity

sealed class ValueFormatter {
    abstract fun lastAsString(format: String = "%f"): String
}
