package app.ble.core.request.callbacks.results.sessionuuid;

import app.request.callbacks.ResultListener;

/**
 * Takes the results of set-session-UUID requests: SerialBlePacketManager.routeIncomingMessage queues a listener
 * by this type.
 */
public interface SessionUuidListener extends ResultListener {
}
