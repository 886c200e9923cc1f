/*
 * Starts a WiFi scan by sending an argument-free request through the shared packet manager under a
 * constant command code.
 */
package app.ble.command.handler

import app.ble.client.BleUtil
import app.ble.command2.BleCommand
import app.protocol.CommandCode
import app.request.SerialBlePacketManager
import app.core.protocol.request.callbacks.command.wifiScan.WifiScanContract
import commands.wifiscan.WifiScanResponse

/**
 * Concrete command for requesting a WiFi scan.
 */
class WifiScanSender(
    private val packetManager: SerialBlePacketManager,
) : BleCommand<BleUtil, WifiScanResponse>(packetManager), WifiScanContract {

    override val commandCode get() = CommandCode.CC_WIFI_SCAN

    /**
     * Every dispatch sends the same scan request, whatever params holds.
     */
    override fun dispatch(params: BleUtil) {
        packetManager.sendWifiScanRequest()
    }
}
