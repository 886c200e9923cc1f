package app.ble.core.request.callbacks.results.wearables;

import app.request.callbacks.ResultListener;

/**
 * Takes the results of wearables requests: SerialBlePacketManager.routeIncomingMessage queues a listener
 * by this type.
 */
public interface WearablesListener extends ResultListener {
}
