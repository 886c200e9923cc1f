/*
 * Tracks one current connection state among shared state instances, calling onExit on the old
 * state before switching and onEnter on the new one after. setStatus is the only public way to
 * change state. It rewrites a connect request into the switch-device state and drops some
 * disconnect events while a switch is under way.
 */
package app.ble.state

import com.bratetra.android.ble.entity.LifeBluetoothDevice
import timber.log.Timber

class BleStateMachine {
    var currentState: BleState
        private set

    @Synchronized
    private fun setState(newState: BleState) {
        currentState.onExit()
        currentState = newState
        currentState.onEnter()
    }

    fun isConnectedToDevice(macAddress: String): Boolean {
        // Needs the shared connectedState by identity, while isInState compares by name. So a
        // fresh ConnectedState() passes isInState(connectedState) but fails this check.
        return currentState === connectedState && currentState.device?.address.equals(macAddress, ignoreCase = true)
    }

    fun isInState(status: BleState): Boolean {
        return currentState == status
    }

    /**
     * Forcefully set the new state of the state machine
     */
    @Synchronized
    fun setStatus(newStatus: BleState, device: LifeBluetoothDevice?) {
        Timber.v("Requesting a setStatus %s for device %s", newStatus, device)

        // special case when we're switching from a device to another
        val correctedStatus =
                if (isInState(connectedState) && newStatus == connectingState && device != null && !isConnectedToDevice(device.address)) {
                    Timber.i("Was connected to %s, switching device to %s", currentState.device, device)
                    switchDeviceState
                } else {
                    newStatus
                }
        // In switchDeviceState, isConnectedToDevice is always false, so any disconnect with a
        // non-null device is ignored there; a disconnect with a null device still applies.
        if (isInState(switchDeviceState) && correctedStatus == disconnectedState && device != null && !isConnectedToDevice(device.address)) {
            Timber.i("Ignoring %s state while in state %s", correctedStatus, currentState)
            return
        }

        // we always set the new state device
        correctedStatus.device = device
        Timber.i("Start transaction from %s to %s", currentState, correctedStatus)
        setState(correctedStatus)
        Timber.v("Transaction done")
    }

    /**
     * Every machine shares these companion instances, so writing device on a state through one
     * machine is seen by all of them.
     */
    companion object {
        val disconnectedState = DisconnectedState()
        val connectingState = ConnectingState()
        val connectedState = ConnectedState()
        private val switchDeviceState = SwitchDeviceState()
    }

    init {
        currentState = disconnectedState
        Timber.d("Init BLEStateMachine with status %s", currentState)
    }
}
