/*
 * Asks the device to join a WiFi network by sending the entry's SSID and password through the
 * shared packet manager under a fixed command code.
 */
package app.ble.command.handler

import app.ble.command2.BleCommand
import app.protocol.CommandCode
import app.protocol.wificonnect.WifiConnectResponse
import app.request.SerialBlePacketManager
import app.core.protocol.request.callbacks.command.wifiConnect.WifiConnectContract
import com.bratetra.android.ble.entity.WifiEntry

/**
 * Concrete command for requesting the WiFi connection.
 */
class WifiConnectSender(
    private val packetManager: SerialBlePacketManager,
) : BleCommand<WifiEntry, WifiConnectResponse>(packetManager), WifiConnectContract {

    override val commandCode get() = CommandCode.CC_WIFI_CONNECT

    /**
     * The SSID goes first and the password second; both are forwarded without checking.
     */
    override fun dispatch(params: WifiEntry) {
        packetManager.sendWifiConnectRequest(params.ssid, params.password)
    }
}
