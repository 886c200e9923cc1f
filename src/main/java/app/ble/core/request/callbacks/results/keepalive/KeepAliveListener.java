package app.ble.core.request.callbacks.results.keepalive;

import app.request.callbacks.ResultListener;

/**
 * Takes the results of keep-alive requests: SerialBlePacketManager.routeIncomingMessage queues a listener
 * by this type.
 */
public interface KeepAliveListener extends ResultListener {
}
