package app.core.protocol.request.callbacks.command.wifiConnect

import app.ble.core.request.callbacks.results.wificonnect.WifiConnectListener

/** The handler-side name of [WifiConnectListener]. */
typealias WifiConnectContract = WifiConnectListener
