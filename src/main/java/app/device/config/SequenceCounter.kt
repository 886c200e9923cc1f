/*
 * Counts up per call, returning two-digit zero-padded strings: "01", "02".
 */
package app.device.config

class SequenceCounter {
    var count : Int = 0

    fun next(): String {
        return String.format("%02d",++count)
    }
}
