package app.ble.core.request.callbacks.results.stopupload;

import app.request.callbacks.ResultListener;

/**
 * Takes the results of stop-upload requests: SerialBlePacketManager.routeIncomingMessage queues a listener
 * by this type.
 */
public interface StopUploadListener extends ResultListener {
}
