package app.ble.noop

/**
 * Marker for handlers of BLE callbacks; NoopCallbackHandler is the one that handles none.
 */
interface CallbackHandler
