/*
 * State named CONNECTING; a request for it can become SWITCH_DEVICE.
 */
package app.ble.state

class ConnectingState : BleState() {
    override val name: String
        get() = "CONNECTING"
}
