package app.ble.event

import com.bratetra.android.ble.entity.LoggerBLEDevice

/**
 * Signals that the connection to the logger device has been established.
 */
class ChannelReadyEvent(val loggerBLEDevice: LoggerBLEDevice) : BLEEvent() {
    /**
     * The base class keeps no state, so equal devices mean equal events.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChannelReadyEvent) return false
        if (loggerBLEDevice != other.loggerBLEDevice) return false
        return true
    }

    override fun hashCode(): Int {
        return loggerBLEDevice.hashCode()
    }

    /**
     * Returns a [String] containing a [ChannelReadyEvent]'s [loggerBLEDevice]
     */
    override fun toString(): String {
        return "BLEChannelReady(loggerBLEDevice=$loggerBLEDevice)"
    }
}
