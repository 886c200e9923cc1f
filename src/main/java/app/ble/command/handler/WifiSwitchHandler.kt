/*
 * Turns Wi-Fi on or off from a dispatched Boolean, registered under CC_WIFI_SWITCH with an untyped
 * Any reply.
 */
package app.ble.command.handler

import app.protocol.CommandCode

class WifiSwitchHandler(
    private val packetManager: app.request.SerialBlePacketManager
) :
    app.ble.command2.BleCommand<Boolean, Any>(packetManager),
    app.request.callbacks.wifiswitch.WifiSwitchListener {

    public override fun dispatch(input: Boolean) {
        applySwitch(input)
    }

    override val commandCode: CommandCode
        get() = CommandCode.CC_WIFI_SWITCH

    /**
     * dispatch delegates here, so the request is sent only through this one method.
     */
    protected fun applySwitch(enabled: Boolean) {
        this.packetManager.sendWifiSwitchRequest(enabled)
    }
}
