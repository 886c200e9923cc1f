/*
 * Pairs each activity with a display label and an integer code. ERROR has code -1 and the label
 * "-".
 */
package com.bratetra.android.websocketclient.entity

enum class ActivityState(val label: String, val value: Int) {
    PRONE("Prone", 0),
    LEFT("Left", 1),
    RIGHT("Right", 2),
    SUPINE("Supine", 3),
    STILL("Still", 4),
    WALK("Walk", 5),
    RUN("Run", 6),
    ERROR("-", -1);

    companion object {
        /**
         * Scans every constant in turn. A code with no match, such as 7, returns null, while -1
         * returns ERROR.
         */
        fun fromValue(value: Int): ActivityState? {
            for (activity in values()) {
                if (activity.value == value) {
                    return activity
                }
            }
            return null
        }
    }
}
