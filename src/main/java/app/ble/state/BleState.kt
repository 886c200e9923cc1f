/*
 * Base for connection states: each carries a mutable device, logs on entry and exit, and prints as
 * its name plus its device.
 */
package app.ble.state

import com.bratetra.android.ble.entity.LifeBluetoothDevice
import timber.log.Timber
import java.util.Objects

abstract class BleState {
    var device: LifeBluetoothDevice? = null

    /**
     * Equality ignores device: two instances of one class with the same name are equal, and
     * hashCode uses only name to match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val bleState = other as BleState
        return name == bleState.name
    }

    override fun hashCode(): Int {
        return Objects.hash(name)
    }

    open fun onEnter() {
        Timber.d("On entering in %s", this)
    }

    open fun onExit() {
        Timber.d("On exiting from %s", this)
    }

    override fun toString(): String {
        return "$name [$device]"
    }

    abstract val name: String
}
