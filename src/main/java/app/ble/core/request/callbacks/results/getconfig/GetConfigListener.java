package app.ble.core.request.callbacks.results.getconfig;

import app.request.callbacks.ResultListener;

/**
 * Takes the results of get-config requests: SerialBlePacketManager.routeIncomingMessage queues a listener
 * by this type.
 */
public interface GetConfigListener extends ResultListener {
}
