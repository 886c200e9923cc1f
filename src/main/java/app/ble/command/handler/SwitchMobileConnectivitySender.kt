/*
 * Switches mobile connectivity on or off through the shared packet manager under a fixed command
 * code. dispatch accepts Any, casts it to Boolean and passes the flag to setConnectivity.
 */
package app.ble.command.handler

import app.ble.command2.BleCommand
import app.protocol.CommandCode
import app.request.SerialBlePacketManager
import app.core.protocol.request.callbacks.command.switchMobileConnectivity.SwitchMobileConnectivityContract

/**
 * Concrete command for switching mobile connectivity on or off.
 */
class SwitchMobileConnectivitySender(
    private val packetManager: SerialBlePacketManager
) : BleCommand<Any, Any>(packetManager), SwitchMobileConnectivityContract {

    override val commandCode get() = CommandCode.CC_SWITCH_MOBILE_CONNECTIVITY




    /**
     * A value that is not a Boolean throws ClassCastException before any request is sent.
     */
    public override fun dispatch(params: Any) {
        setConnectivity(params as Boolean)
    }

    /**
     * Because this method is protected, outside callers must go through dispatch; true and false
     * are forwarded unchanged.
     */
    protected fun setConnectivity(isEnabled: Boolean) {
        packetManager.sendSwitchMobileConnectivityRequest(isEnabled)
    }
}
