/*
 * Exertion levels with display labels and integer codes.
 */
package com.bratetra.android.websocketclient.entity

enum class ExertionLevel(val label: String, val value: Int) {
    REST("Rest", 0),
    MILD("Mild", 1),
    MODERATE("Moderate", 2),
    INTENSE("Intense", 3),
    ERROR("-", -1);

    companion object {
        private val VALUES = values()
        /**
         * Linear search over the cached array: fromValue(2) gives MODERATE, fromValue(-1) gives
         * ERROR, and any unmatched code gives null.
         */
        fun fromValue(value: Int): ExertionLevel? = VALUES.find { it.value == value }
    }
}
