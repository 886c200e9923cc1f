/*
 * State named DISCONNECTED, the machine's starting state.
 */
package app.ble.state

class DisconnectedState : BleState() {
    override val name: String
        get() = "DISCONNECTED"
}
