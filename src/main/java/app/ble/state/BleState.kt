package app.ble.state

import com.bratetra.android.ble.entity.BleDevice
import java.util.Objects

abstract class BleState {
    var device: BleDevice? = null

    /**
     * Equality is by class and name, not by device. hashCode uses the same name.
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
        n.a.a.a("On entering in %s", this)
    }

    open fun onExit() {
        n.a.a.a("On exiting from %s", this)
    }

    override fun toString(): String {
        // For example, "CONNECTED [null]" when no device is set.
        return "$name [$device]"
    }

    abstract val name: String
}
