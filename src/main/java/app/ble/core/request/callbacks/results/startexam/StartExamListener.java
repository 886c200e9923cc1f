package app.ble.core.request.callbacks.results.startexam;

import app.request.callbacks.ResultListener;

/**
 * Takes the results of start-exam requests: SerialBlePacketManager.routeIncomingMessage queues a listener
 * by this type.
 */
public interface StartExamListener extends ResultListener {
}
