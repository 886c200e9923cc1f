package serializa.ble.listener;

import android.bluetooth.BluetoothDevice;

/**
 * Stand-in for the serializa BLE library's scan callbacks.
 */
public interface StateListener {

    void onStartScan();

    void onStopScan();

    void onDeviceDiscovered(BluetoothDevice device, int rssi);
}
