package serializa.ble.listener;

/**
 * Stand-in for the serializa BLE library's receiver of the bytes read from the peer.
 */
public interface PacketListener {

    void onData(byte[] data);
}
