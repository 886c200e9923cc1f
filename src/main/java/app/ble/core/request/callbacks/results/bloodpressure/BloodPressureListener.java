package app.ble.core.request.callbacks.results.bloodpressure;

import app.request.callbacks.ResultListener;

/**
 * Takes the results of blood-pressure requests: SerialBlePacketManager.routeIncomingMessage queues a listener
 * by this type.
 */
public interface BloodPressureListener extends ResultListener {
}
