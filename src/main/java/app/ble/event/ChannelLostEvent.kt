package app.ble.event

import com.bratetra.android.ble.entity.LoggerBLEDevice

/**
 * Signals that the current connection is gone.
 */
class ChannelLostEvent(val device: LoggerBLEDevice?) : BLEEvent() {
    /**
     * The device may be null. Two lost events with null devices are equal and both hash to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChannelLostEvent) return false
        if (device != other.device) return false
        return true
    }

    override fun hashCode(): Int {
        return device?.hashCode() ?: 0
    }

    /**
     * Returns a [String] containing a [ChannelLostEvent]'s [device]
     */
    override fun toString(): String {
        return "BLEChannelLost(device=$device)"
    }
}
