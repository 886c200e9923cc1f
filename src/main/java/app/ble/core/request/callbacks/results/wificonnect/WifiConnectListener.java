package app.ble.core.request.callbacks.results.wificonnect;

import app.request.callbacks.ResultListener;

/**
 * Takes the results of Wi-Fi connect requests: SerialBlePacketManager.routeIncomingMessage queues a listener
 * by this type.
 */
public interface WifiConnectListener extends ResultListener {
}
