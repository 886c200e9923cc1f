package app.ble.event

/**
 * Base class for all BLE events.
 */
sealed class BLEEvent {

    init {
        System.currentTimeMillis()
    }
}
