package app.ble.core.request.callbacks.results.wifiscan;

import app.request.callbacks.ResultListener;

/**
 * Takes the results of Wi-Fi scan requests: SerialBlePacketManager.routeIncomingMessage queues a listener
 * by this type.
 */
public interface WifiScanListener extends ResultListener {
}
