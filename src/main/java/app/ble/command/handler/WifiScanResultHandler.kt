/*
 * Requests the device's Wi-Fi scan results when dispatched, registered under
 * CC_GET_WIFI_SCAN_RESULT. The BleUtil input is not read because the request takes no arguments.
 */
package app.ble.command.handler

import app.ble.client.BleUtil
import app.ble.command2.BleCommand
import app.ble.command.wifiscan.WifiScanReply
import app.protocol.CommandCode
import app.request.SerialBlePacketManager
import app.request.callbacks.wifiscan.WifiScanResultListener

class WifiScanResultHandler(
    private val packetManager: SerialBlePacketManager
) : BleCommand<BleUtil, WifiScanReply>(packetManager), WifiScanResultListener {

    override fun dispatch(input: BleUtil) {
        packetManager.sendGetWifiScanResultRequest()
    }

    override val commandCode: CommandCode
        get() = CommandCode.CC_GET_WIFI_SCAN_RESULT
}
