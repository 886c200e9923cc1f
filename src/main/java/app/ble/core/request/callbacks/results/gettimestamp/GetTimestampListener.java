package app.ble.core.request.callbacks.results.gettimestamp;

import app.request.callbacks.ResultListener;

/**
 * Takes the results of get-status requests: SerialBlePacketManager.routeIncomingMessage queues a listener
 * by this type.
 */
public interface GetTimestampListener extends ResultListener {
}
