package app.request.callbacks.wifiswitch

import app.ble.core.request.callbacks.results.wifiswitch.WifiSwitchListener

/** The handler-side name of [WifiSwitchListener]. */
typealias WifiSwitchListener = WifiSwitchListener
