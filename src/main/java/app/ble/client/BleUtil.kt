package app.ble.client

/**
 * The argument of a command that takes none.
 */
class BleUtil
