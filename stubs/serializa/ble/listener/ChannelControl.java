package serializa.ble.listener;

/**
 * Stand-in for the serializa BLE library's control of the outgoing channel: hold writes while a
 * read is in progress, take the peer's acknowledgement of the last chunk, and set the chunk size.
 */
public interface ChannelControl {

    void setSuspended(boolean suspended);

    void acknowledge(boolean acknowledged);

    void setPacketSize(int packetSize);
}
