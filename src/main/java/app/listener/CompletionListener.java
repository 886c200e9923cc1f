package app.listener;

import app.serial.AddressedDataUnit;

/**
 * Notified once per transaction: with the reply, or with a timeout when none came.
 */
public interface CompletionListener {
    void onTimeout();

    void onReply(AddressedDataUnit packet);
}
