package standin.logger

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattCharacteristic.PERMISSION_READ
import android.bluetooth.BluetoothGattCharacteristic.PERMISSION_WRITE
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import serializa.ble.constants.BleConstants
import serializa.ble.stream.BleInputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Stand-in for the radio of the wearable data logger (a device these machines lack): the GATT
 * peripheral the app's SerializaBleClient talks to. It offers the service and characteristics
 * BleConstants names, acknowledges every chunk written on TX with a {1} notification on TX, and
 * sends its own bytes as RX notifications of at most MTU - 3 bytes, the next one only after the
 * app has read the last and written {1} back to RX. The bytes the app wrote come out of [input];
 * what is written to [output] goes to the app.
 *
 * Everything runs on one thread, as GATT callbacks run on one binder thread: the host that carries
 * the radio (the link) hands the app's operations in through [post] and gets notifications out
 * through [Link.notify].
 */
class LoggerRadio(val name: String) {

    interface Link {
        fun notify(characteristic: BluetoothGattCharacteristic)
    }

    val service = BluetoothGattService(BleConstants.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY)
    private val tx = characteristic(BleConstants.TX_UUID, PROPERTY_WRITE or PROPERTY_NOTIFY)
    private val rx = characteristic(BleConstants.RX_UUID, PROPERTY_READ or PROPERTY_WRITE or PROPERTY_NOTIFY)

    init {
        // Written by the app every KEEP_ALIVE_INTERVAL; its completion is what keeps the app's
        // watchdog quiet, so nothing answers it.
        characteristic(BleConstants.KEEP_ALIVE_UUID, PROPERTY_WRITE)
    }

    /** What the app wrote, frame bytes in order. */
    val input = BleInputStream(BleConstants.Role.SERVER)

    /** What the logger sends to the app. */
    val output: OutputStream = object : OutputStream() {
        override fun write(b: Int) = write(byteArrayOf(b.toByte()), 0, 1)

        override fun write(data: ByteArray, offset: Int, length: Int) {
            val bytes = data.copyOfRange(offset, offset + length)
            post {
                bytes.forEach { pending.addLast(it) }
                sendNext()
            }
        }
    }

    private val thread: ExecutorService = Executors.newSingleThreadExecutor { Thread(it, "LoggerRadio").apply { isDaemon = true } }
    private var link: Link? = null
    private val pending = ArrayDeque<Byte>()
    private var awaitingRead = false
    private var chunkSize = 20

    private fun characteristic(uuid: java.util.UUID, properties: Int) =
            BluetoothGattCharacteristic(uuid, properties, PERMISSION_READ or PERMISSION_WRITE).also {
                if (properties and PROPERTY_NOTIFY != 0) {
                    it.addDescriptor(BluetoothGattDescriptor(BleConstants.CLIENT_CONFIG_UUID, PERMISSION_READ or PERMISSION_WRITE))
                }
                service.addCharacteristic(it)
            }

    fun post(task: () -> Unit) {
        thread.execute(task)
    }

    /** Advertising data: flags, the service UUID and the complete local name. */
    fun advertisement(): ByteArray {
        val uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
                .putLong(BleConstants.SERVICE_UUID.leastSignificantBits)
                .putLong(BleConstants.SERVICE_UUID.mostSignificantBits).array()
        val nameBytes = name.toByteArray()
        return byteArrayOf(2, 0x01, 0x06, 17, 0x07) + uuid + byteArrayOf((nameBytes.size + 1).toByte(), 0x09) + nameBytes
    }

    /** A central connected; runs on the radio's thread. */
    fun onConnected(link: Link) {
        this.link = link
        pending.clear()
        awaitingRead = false
        chunkSize = 20
    }

    fun onDisconnected() {
        link = null
    }

    fun onMtuChanged(mtu: Int) {
        chunkSize = mtu - 3
    }

    /** The app wrote value to characteristic; runs on the radio's thread. */
    fun onWrite(characteristic: BluetoothGattCharacteristic, value: ByteArray) {
        when (characteristic.uuid) {
            BleConstants.TX_UUID -> {
                input.onData(value)
                tx.value = byteArrayOf(1)
                link?.notify(tx)
            }
            BleConstants.RX_UUID -> if (value.firstOrNull() == 1.toByte()) {
                awaitingRead = false
                sendNext()
            }
        }
    }

    private fun sendNext() {
        val current = link ?: return
        if (awaitingRead || pending.isEmpty()) {
            return
        }
        rx.value = ByteArray(minOf(chunkSize, pending.size)) { pending.removeFirst() }
        awaitingRead = true
        current.notify(rx)
    }
}
