/*
 * Formats the networks of a Wi-Fi scan reply's results for debugging.
 */
package app.ble.debug

import app.ble.command.wifiscan.WifiScanReply

fun WifiScanReply.scanResultDebugInfo(): String = this.scanResults.run {
    "ScanResultList{" +
            "scanResultEntries=${this.networks}" +
            "}"
}
