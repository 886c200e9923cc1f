/*
 * State named SWITCH_DEVICE, which setStatus uses when a connect targets another device.
 */
package app.ble.state

class SwitchDeviceState : BleState() {
    override val name: String
        get() = "SWITCH_DEVICE"
}
