/*
 * Implemented by StatusLoop, which needs setBleClient before startStatusLoop does anything.
 */
package app.ble.client

/**
 * Starts and stops the periodic status reading of a BleClient while its channel is up.
 */
interface StatusLoopControl {
    fun setBleClient(bleClient: BleClient)
    fun startStatusLoop()
    fun stopStatusLoop()
}
