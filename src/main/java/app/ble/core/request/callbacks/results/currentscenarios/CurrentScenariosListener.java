package app.ble.core.request.callbacks.results.currentscenarios;

import app.request.callbacks.ResultListener;

/**
 * Takes the results of current-session requests: SerialBlePacketManager.routeIncomingMessage queues a listener
 * by this type.
 */
public interface CurrentScenariosListener extends ResultListener {
}
