package app.ble.event

/**
 * Event without any content.
 */
object NoEvent : BLEEvent()
