package app.ble.core.request.callbacks.results.wifistatus;

import app.request.callbacks.ResultListener;

/**
 * Takes the results of Wi-Fi status requests: SerialBlePacketManager.routeIncomingMessage queues a listener
 * by this type.
 */
public interface WifiStatusListener extends ResultListener {
}
