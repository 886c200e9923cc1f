/*
 * Optional locale and text for speech, both defaulting to null.
 */
package com.bratetra.android.ble.entity

import java.util.Locale

data class SpeakTtsParams(
    val locale: Locale? = null,
    val text: String? = null
)
