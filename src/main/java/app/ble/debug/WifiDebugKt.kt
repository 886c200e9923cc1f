/*
 * Builds debug strings for a Wi-Fi status reply. wifiStatusDebugInfo prints the mode and hands the
 * connection and access-point parts to their formatters, printing null for either part when it is
 * absent.
 */
package app.ble.debug

import app.ble.command.wifistatus.WifiStatusReply
import app.exception.DeviceException
import java.util.Arrays

fun WifiStatusReply.WifiConnection.wifiConnectionDebugInfo(): String = "WifiConnection{" +
        "connected=$isConnected" +
        ", SSID='$ssid'" +
        ", ipAddress='$password'" +
        ", level=${security.toInt()}" +
        "}"

/**
 * Arrays.toString lists the clients element by element instead of printing the array reference.
 */
fun WifiStatusReply.ApStatus.wifiApDebugInfo(): String = "WifiAp{" +
        "SSID='$ssid'" +
        ", clients=${Arrays.toString(clients)}" +
        ", UDPready=$isConnected" +
        "}"

@Throws(DeviceException::class)
fun WifiStatusReply.wifiStatusDebugInfo(): String = "GetWifiStatusReply{" +
        " wifiMode = $mode, " +
        " wifiConnection = ${wifiConnection?.wifiConnectionDebugInfo()}, " +
        " wifiAp = ${apStatus?.wifiApDebugInfo()} " +
        "}"
