package app.ble.core.request.callbacks.results.setconfig;

import app.request.callbacks.ResultListener;

/**
 * Takes the results of set-config requests: SerialBlePacketManager.routeIncomingMessage queues a listener
 * by this type.
 */
public interface SetConfigListener extends ResultListener {
}
