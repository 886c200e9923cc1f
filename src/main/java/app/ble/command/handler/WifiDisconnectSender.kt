/*
 * Disconnects WiFi by sending an argument-free request through the shared packet manager under a
 * constant command code.
 */
package app.ble.command.handler

import app.ble.client.BleUtil
import app.ble.command2.BleCommand
import app.protocol.CommandCode
import app.protocol.wifidisconnect.WifiDisconnectResponse
import app.request.SerialBlePacketManager
import app.core.protocol.request.callbacks.command.wifiDisconnect.WifiDisconnectContract

/**
 * Concrete command for disconnecting the WiFi.
 */
class WifiDisconnectSender(
    private val packetManager: SerialBlePacketManager
) : BleCommand<BleUtil, WifiDisconnectResponse>(packetManager), WifiDisconnectContract {

    override val commandCode get() = CommandCode.CC_WIFI_DISCONNECT

    /**
     * The request names no network, so each call sends the same disconnect request.
     */
    override fun dispatch(params: BleUtil) {
        packetManager.sendWifiDisconnectRequest()
    }
}
