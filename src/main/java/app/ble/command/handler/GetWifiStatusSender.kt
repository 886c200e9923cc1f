/*
 * Requests the WiFi status through the shared packet manager under a fixed command code. No
 * parameters go into the request.
 */
package app.ble.command.handler

import app.ble.client.BleUtil
import app.ble.command.wifistatus.WifiStatusReply
import app.ble.command2.BleCommand
import app.protocol.CommandCode
import app.request.SerialBlePacketManager
import app.core.protocol.request.callbacks.command.getWifiStatus.GetWifiStatusContract

/**
 * Concrete command for getting Wifi status.
 */
class GetWifiStatusSender(
    private val packetManager: SerialBlePacketManager,
) : BleCommand<BleUtil, WifiStatusReply>(packetManager), GetWifiStatusContract {

    override val commandCode get() = CommandCode.CC_GET_WIFI_STATUS

    /**
     * Repeated calls send identical requests, because nothing from params is included.
     */
    override fun dispatch(params: BleUtil) {
        packetManager.sendGetWifiStatusRequest()
    }
}
