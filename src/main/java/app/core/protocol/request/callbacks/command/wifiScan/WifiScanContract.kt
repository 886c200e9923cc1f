package app.core.protocol.request.callbacks.command.wifiScan

import app.ble.core.request.callbacks.results.wifiscan.WifiScanListener

/** The handler-side name of [WifiScanListener]. */
typealias WifiScanContract = WifiScanListener
