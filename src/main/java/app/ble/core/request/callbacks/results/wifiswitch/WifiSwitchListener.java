package app.ble.core.request.callbacks.results.wifiswitch;

import app.request.callbacks.ResultListener;

/**
 * Takes the results of Wi-Fi switch requests: SerialBlePacketManager.routeIncomingMessage queues a listener
 * by this type.
 */
public interface WifiSwitchListener extends ResultListener {
}
