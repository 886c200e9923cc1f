package app.listener;

import app.serial.AddressedDataUnit;

/**
 * Callbacks for one packet stream: whole packets, raw bytes, errors, and the end of the input.
 */
public interface PacketCallback {
    /**
     * @param complete_valid_packet the received packet
     */
    void onUnmatchedPacket(AddressedDataUnit complete_valid_packet);

    /**
     * @param throwable the error raised
     */
    void onError(Exception throwable);

    void onEndOfStream();

    void onInputDrained();

    /**
     * @param b received data bytes
     */
    void onBypassData(byte[] b);
}
