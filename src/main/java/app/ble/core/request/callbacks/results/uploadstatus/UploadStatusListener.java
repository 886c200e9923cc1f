package app.ble.core.request.callbacks.results.uploadstatus;

import app.request.callbacks.ResultListener;

/**
 * Takes the results of upload-status requests: SerialBlePacketManager.routeIncomingMessage queues a listener
 * by this type.
 */
public interface UploadStatusListener extends ResultListener {
}
