package app.ble.core.request.callbacks.results.wifiscanresult;

import app.request.callbacks.ResultListener;

/**
 * Takes the results of Wi-Fi scan result requests: SerialBlePacketManager.routeIncomingMessage queues a listener
 * by this type.
 */
public interface WifiScanResultListener extends ResultListener {
}
