package app.ble.core.request.callbacks.results.stopscenarios;

import app.request.callbacks.ResultListener;

/**
 * Takes the results of stop-scenarios requests: SerialBlePacketManager.routeIncomingMessage queues a listener
 * by this type.
 */
public interface StopScenariosListener extends ResultListener {
}
