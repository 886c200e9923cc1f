package serializa.ble.model;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * Stand-in for the serializa BLE library's characteristic message holder.
 */
public class CharacteristicHolder {

    private final BluetoothGattCharacteristic characteristic;

    public CharacteristicHolder(BluetoothGattCharacteristic characteristic) {
        this.characteristic = characteristic;
    }

    public BluetoothGattCharacteristic getCharacteristic() {
        return characteristic;
    }
}
