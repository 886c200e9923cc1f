package app.ble.core.request.callbacks.results.pushmanifest;

import app.request.callbacks.ResultListener;

/**
 * Takes the results of push-manifest requests: SerialBlePacketManager.routeIncomingMessage queues a listener
 * by this type.
 */
public interface PushManifestListener extends ResultListener {
}
