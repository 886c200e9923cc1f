package app.core.protocol.request.callbacks.command.getWifiStatus

import app.ble.core.request.callbacks.results.wifistatus.WifiStatusListener

/** The handler-side name of [WifiStatusListener]. */
typealias GetWifiStatusContract = WifiStatusListener
