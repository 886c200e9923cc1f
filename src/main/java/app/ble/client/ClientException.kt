package app.ble.client

/**
 * The BLE scan could not be started (no adapter or scanner, Bluetooth off).
 */
class ClientException : Exception("Unable to start the BLE scan")
