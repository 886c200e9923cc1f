package app.ble.core.request.callbacks.results.init;

import app.request.callbacks.ResultListener;

/**
 * Takes the results of init requests: SerialBlePacketManager.routeIncomingMessage queues a listener
 * by this type.
 */
public interface InitListener extends ResultListener {
}
