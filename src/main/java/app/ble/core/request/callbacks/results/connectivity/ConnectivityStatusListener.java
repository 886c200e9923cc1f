package app.ble.core.request.callbacks.results.connectivity;

import app.request.callbacks.ResultListener;

/**
 * Takes the results of connectivity-status requests: SerialBlePacketManager.routeIncomingMessage queues a listener
 * by this type.
 */
public interface ConnectivityStatusListener extends ResultListener {
}
