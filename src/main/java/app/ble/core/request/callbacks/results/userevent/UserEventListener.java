package app.ble.core.request.callbacks.results.userevent;

import app.request.callbacks.ResultListener;

/**
 * Takes the results of user-event requests: SerialBlePacketManager.routeIncomingMessage queues a listener
 * by this type.
 */
public interface UserEventListener extends ResultListener {
}
