/*
 * Puts a LoggerRadio on Robolectric's Bluetooth. showUp enables the adapter, names the device and
 * adds a scan result built from the radio's advertisement. It also installs an interceptor that
 * calls accept on every connectGatt to that address. accept gives the shadow GATT the radio's
 * service and wraps the app's callback. Every event is posted through the radio's post, reaching
 * the radio where it needs to know and then the app. The link for notifications is handed over
 * before the connection is reported, so the radio can notify as soon as the app sees the
 * connection.
 */
package standin.logger

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import org.robolectric.Shadows.shadowOf

/**
 * Puts the stand-in logger's radio on the air of Robolectric's Bluetooth shadows: it shows up in
 * LE scans, and a connectGatt to it reaches the radio, which accepts the connection. The shadow
 * GATT answers the app's operations at once; here its callbacks are moved onto the radio's thread,
 * as a real stack delivers them later on a binder thread, and the writes are handed to the radio.
 */
fun LoggerRadio.showUp(context: Context, address: String) {
    val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    // Enabled first, or the app would find Bluetooth off and never scan.
    shadowOf(adapter).setEnabled(true)
    val device = adapter.getRemoteDevice(address)
    shadowOf(device).setName(name)
    shadowOf(device).setGattConnectionInterceptor { gatt -> accept(gatt, address) }
    // A scan result with RSSI -40 and timestamp 0, whose record is parsed from the radio's
    // advertisement bytes.
    shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(device, ScanRecord.parseFromBytes(advertisement()), -40, 0L))
}

private fun LoggerRadio.accept(gatt: BluetoothGatt, address: String) {
    val shadowGatt = shadowOf(gatt)
    // The app's own callback, saved before it is replaced, so every event can still be passed on
    // to it.
    val app = shadowGatt.gattCallback
    shadowGatt.addDiscoverableService(service)
    shadowGatt.setGattCallback(object : BluetoothGattCallback() {
        override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) = post {
            // The radio learns of the disconnection before the app does.
            if (newState == BluetoothProfile.STATE_DISCONNECTED) onDisconnected()
            app.onConnectionStateChange(g, status, newState)
        }

        override fun onServicesDiscovered(g: BluetoothGatt, status: Int) = post { app.onServicesDiscovered(g, status) }

        override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) = post { app.onDescriptorWrite(g, d, status) }

        override fun onMtuChanged(g: BluetoothGatt, mtu: Int, status: Int) = post {
            // The radio takes the new MTU before the app hears of it.
            onMtuChanged(mtu)
            app.onMtuChanged(g, mtu, status)
        }

        override fun onCharacteristicRead(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) = post { app.onCharacteristicRead(g, c, status) }

        override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
            // Copied at once, because the app's next write can change the characteristic's value
            // before the posted task runs; this way the radio gets this write's bytes.
            val value = c.value.clone()
            post {
                app.onCharacteristicWrite(g, c, status)
                onWrite(c, value)
            }
        }
    })
    // Posted as one task, so the radio holds the link before notifyConnection reports the
    // connection. That report goes through the wrapper and reaches the app in a later post. notify
    // passes a changed characteristic to the app's callback on this connection's gatt.
    post {
        onConnected(object : LoggerRadio.Link {
            override fun notify(characteristic: BluetoothGattCharacteristic) = app.onCharacteristicChanged(gatt, characteristic)
        })
        shadowGatt.notifyConnection(address)
    }
}
