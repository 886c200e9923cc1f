/*
 * Single shared date formatter for timestamps in message toString output.
 */
package com.bratetra.android.websocketclient.entity

import java.text.SimpleDateFormat
import java.util.Locale

object TimestampFormat {
    val formatter = SimpleDateFormat("yyyyMMdd HH:mm:ss.SSS Z", Locale.ITALY)
}
