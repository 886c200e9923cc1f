package app.ble.core.request.callbacks.results.gps;

import app.request.callbacks.ResultListener;

/**
 * Takes the results of GPS-status requests: SerialBlePacketManager.routeIncomingMessage queues a listener
 * by this type.
 */
public interface GpsStatusListener extends ResultListener {
}
