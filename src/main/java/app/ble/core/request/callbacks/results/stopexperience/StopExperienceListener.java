package app.ble.core.request.callbacks.results.stopexperience;

import app.request.callbacks.ResultListener;

/**
 * Takes the results of stop-experience requests: SerialBlePacketManager.routeIncomingMessage queues a listener
 * by this type.
 */
public interface StopExperienceListener extends ResultListener {
}
