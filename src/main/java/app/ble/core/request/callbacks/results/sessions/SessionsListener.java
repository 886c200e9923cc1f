package app.ble.core.request.callbacks.results.sessions;

import app.request.callbacks.ResultListener;

/**
 * Takes the results of sessions requests: SerialBlePacketManager.routeIncomingMessage queues a listener
 * by this type.
 */
public interface SessionsListener extends ResultListener {
}
