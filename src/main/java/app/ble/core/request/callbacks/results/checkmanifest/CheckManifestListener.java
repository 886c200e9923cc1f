package app.ble.core.request.callbacks.results.checkmanifest;

import app.request.callbacks.ResultListener;

/**
 * Takes the results of manifest-presence requests: SerialBlePacketManager.routeIncomingMessage queues a listener
 * by this type.
 */
public interface CheckManifestListener extends ResultListener {
}
