package app.ble.core.request.callbacks.results.schedule;

import app.request.callbacks.ResultListener;

/**
 * Takes the results of schedule requests: SerialBlePacketManager.routeIncomingMessage queues a listener
 * by this type.
 */
public interface ScheduleListener extends ResultListener {
}
