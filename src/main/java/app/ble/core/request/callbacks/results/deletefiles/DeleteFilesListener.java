package app.ble.core.request.callbacks.results.deletefiles;

import app.request.callbacks.ResultListener;

/**
 * Takes the results of delete-files requests: SerialBlePacketManager.routeIncomingMessage queues a listener
 * by this type.
 */
public interface DeleteFilesListener extends ResultListener {
}
