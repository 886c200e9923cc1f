package app.ble.core.request.callbacks.results.tts;

import app.request.callbacks.ResultListener;

/**
 * Takes the results of speak-TTS requests: SerialBlePacketManager.routeIncomingMessage queues a listener
 * by this type.
 */
public interface SpeakTtsListener extends ResultListener {
}
