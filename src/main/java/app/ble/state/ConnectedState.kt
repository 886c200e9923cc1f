/*
 * State whose name is CONNECTED; equality and device come from BleState.
 */
package app.ble.state

class ConnectedState : BleState() {
    override val name: String
        get() = "CONNECTED"
}
