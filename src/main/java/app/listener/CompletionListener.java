package app.listener;

import app.serial.AddressedDataUnit;

/**
 * Notified once for each completed packet and once when the whole run completes.
 */
public interface CompletionListener {
    void onComplete();

    void onPacketCompleted(AddressedDataUnit packet);
}
