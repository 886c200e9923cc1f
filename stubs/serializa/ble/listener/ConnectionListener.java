package serializa.ble.listener;

import android.bluetooth.BluetoothDevice;

/**
 * Stand-in for the serializa BLE library's link callbacks: the channel is set up, the channel is
 * gone, and each raw GATT connection state change.
 */
public interface ConnectionListener {

    void onConnected();

    void onDisconnected();

    void onConnectionStateChanged(BluetoothDevice device, int status);
}
