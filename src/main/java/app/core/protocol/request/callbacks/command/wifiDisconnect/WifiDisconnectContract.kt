package app.core.protocol.request.callbacks.command.wifiDisconnect

import app.ble.core.request.callbacks.results.wifidisconnect.WifiDisconnectListener

/** The handler-side name of [WifiDisconnectListener]. */
typealias WifiDisconnectContract = WifiDisconnectListener
