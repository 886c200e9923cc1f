package app.ble.core.request.callbacks.results.wifidisconnect;

import app.request.callbacks.ResultListener;

/**
 * Takes the results of Wi-Fi disconnect requests: SerialBlePacketManager.routeIncomingMessage queues a listener
 * by this type.
 */
public interface WifiDisconnectListener extends ResultListener {
}
