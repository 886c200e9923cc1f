package app.listener;

import app.serial.AddressedDataUnit;

/**
 * Callbacks for one packet stream: whole packets, raw bytes, errors, and start and end.
 */
public interface PacketCallback {
    /**
     * @param complete_valid_packet the received packet
     */
    void onPacket(AddressedDataUnit complete_valid_packet);

    /**
     * @param throwable the error raised
     */
    void onError(Exception throwable);

    void onStart();

    void onEnd();

    /**
     * @param b received data bytes
     */
    void onData(byte[] b);
}
