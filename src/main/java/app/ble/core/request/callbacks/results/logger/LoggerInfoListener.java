package app.ble.core.request.callbacks.results.logger;

import app.request.callbacks.ResultListener;

/**
 * Takes the results of logger-info requests: SerialBlePacketManager.routeIncomingMessage queues a listener
 * by this type.
 */
public interface LoggerInfoListener extends ResultListener {
}
