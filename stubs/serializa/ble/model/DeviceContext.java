package serializa.ble.model;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

/**
 * Stand-in for the serializa BLE library's holder of a connect request.
 */
public class DeviceContext {

    private final Context context;
    private final BluetoothDevice device;

    public DeviceContext(Context context, BluetoothDevice device) {
        this.context = context;
        this.device = device;
    }

    public Context getContext() {
        return context;
    }

    public BluetoothDevice getDevice() {
        return device;
    }
}
