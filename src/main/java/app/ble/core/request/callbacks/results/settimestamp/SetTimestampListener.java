package app.ble.core.request.callbacks.results.settimestamp;

import app.request.callbacks.ResultListener;

/**
 * Takes the results of set-datetime requests: SerialBlePacketManager.routeIncomingMessage queues a listener
 * by this type.
 */
public interface SetTimestampListener extends ResultListener {
}
