package app.ble.core.request.callbacks.results.usersinfo;

import app.request.callbacks.ResultListener;

/**
 * Takes the results of users-info requests: SerialBlePacketManager.routeIncomingMessage queues a listener
 * by this type.
 */
public interface UsersInfoListener extends ResultListener {
}
