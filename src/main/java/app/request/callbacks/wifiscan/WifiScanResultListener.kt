package app.request.callbacks.wifiscan

import app.ble.core.request.callbacks.results.wifiscanresult.WifiScanResultListener

/** The handler-side name of [WifiScanResultListener]. */
typealias WifiScanResultListener = WifiScanResultListener
