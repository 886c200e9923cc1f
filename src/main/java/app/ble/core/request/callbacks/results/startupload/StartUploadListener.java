package app.ble.core.request.callbacks.results.startupload;

import app.request.callbacks.ResultListener;

/**
 * Takes the results of start-upload requests: SerialBlePacketManager.routeIncomingMessage queues a listener
 * by this type.
 */
public interface StartUploadListener extends ResultListener {
}
