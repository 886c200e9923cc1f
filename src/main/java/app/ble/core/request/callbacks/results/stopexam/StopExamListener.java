package app.ble.core.request.callbacks.results.stopexam;

import app.request.callbacks.ResultListener;

/**
 * Takes the results of stop-exam requests: SerialBlePacketManager.routeIncomingMessage queues a listener
 * by this type.
 */
public interface StopExamListener extends ResultListener {
}
