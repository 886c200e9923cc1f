package app.ble.core.request.callbacks.results.switchconnectivity;

import app.request.callbacks.ResultListener;

/**
 * Takes the results of mobile-connectivity switch requests: SerialBlePacketManager.routeIncomingMessage queues a listener
 * by this type.
 */
public interface SwitchConnectivityListener extends ResultListener {
}
