/*
 * Integer codes for postures. The numbering differs from ActivityState: PRONE is 1 here but 0
 * there.
 */
package com.bratetra.android.websocketclient.entity

enum class Posture(val label: String, val value: Int) {
    STILL("Still", 0),
    PRONE("Prone", 1),
    SUPINE("Supine", 2),
    LEFT("Left", 3),
    RIGHT("Right", 4),
    ERROR("-", -1);

    companion object {
        /**
         * Returns null when no constant has the given code.
         */
        fun fromValue(value: Int): Posture? {
            for (activity in values()) {
                if (activity.value == value) {
                    return activity
                }
            }
            return null
        }
    }
}
