/*
 * Bridges connection callbacks from the BLE transport into the shared BleStateMachine and the
 * EventBus. A connect moves the machine to the connected state at once, then posts
 * ChannelReadyEvent after a delay, but only if the machine is still connected, so a quick drop
 * suppresses the ready event. A disconnect posts ChannelLostEvent only when leaving the connected
 * state, then always moves to the disconnected state. The connected check must run before
 * setStatus, or it would never see the connected state. Per-device connection-state changes are
 * only logged.
 */
package app.ble.channel

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import app.ble.event.ChannelLostEvent
import app.ble.event.ChannelReadyEvent
import app.ble.state.BleStateMachine
import com.bratetra.android.ble.entity.LoggerBLEDevice
import org.greenrobot.eventbus.EventBus
import serializa.ble.listener.ConnectionListener
import timber.log.Timber
import java.util.Timer
import java.util.TimerTask

class ChannelEventHandler(private val stateMachine: BleStateMachine) : ConnectionListener {

    /**
     * Delay between entering the connected state and posting ChannelReadyEvent: 1 * 1000 = 1000
     * ms.
     */
    private var handshakeDelayMs: Long = 1 * 1000L

    override fun onConnected() {
        Timber.d("onChannelReady - BLEStateMachine status %s - moving to CONNECTED", stateMachine.currentState)
        // The device is carried over from the current state, so the connected state names the same
        // device as before.
        stateMachine.setStatus(BleStateMachine.connectedState, stateMachine.currentState.device)
        // Each call creates a new java.util.Timer with its own thread, and the task runs once
        // after handshakeDelayMs. If the link went down meanwhile, the state check inside run is
        // what drops the event.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                if (stateMachine.isInState(BleStateMachine.connectedState)) {
                    // Name and address are read when the timer fires, not when the connect
                    // arrived, so they reflect the state machine's device after the delay; either
                    // is null if no device is set.
                    EventBus.getDefault().post(ChannelReadyEvent(LoggerBLEDevice(stateMachine.currentState.device?.name, stateMachine.currentState.device?.address)))
                }
            }
        }, handshakeDelayMs)
    }

    override fun onDisconnected() {
        // Fire ChannelLost notification only when the channel was connected
        if (stateMachine.isInState(BleStateMachine.connectedState)) {
            Timber.d("Firing channelLost event")
            // If the current state has no device, the event carries null instead of a
            // LoggerBLEDevice.
            EventBus.getDefault().post(ChannelLostEvent(stateMachine.currentState.device?.let { LoggerBLEDevice(it.name, it.address) }))
        } else {
            Timber.i("Do not fire channelLost event for status " + stateMachine.currentState)
        }

        Timber.d("onChannelLost - BLEStateMachine status %s - moving to DISCONNECTED", stateMachine.currentState)
        // Runs on every disconnect, including ones that arrive while not connected, after the lost
        // event has been decided.
        stateMachine.setStatus(BleStateMachine.disconnectedState, stateMachine.currentState.device)
    }

    override fun onConnectionStateChanged(bluetoothDevice: BluetoothDevice, status: Int) {
        Timber.d("onConnectionStateChanged: device = %s [%s]", bluetoothDevice.getName(), bluetoothDevice.getAddress())
        // Only logs. Any status besides these three is logged as unexpected.
        when (status) {
            BluetoothProfile.STATE_DISCONNECTED -> // do nothing
                Timber.d("onConnectionStateChanged - DISCONNECTED - do nothing")
            BluetoothProfile.STATE_CONNECTING -> // do nothing
                Timber.d("onConnectionStateChanged - STATE_CONNECTING - do nothing")
            BluetoothProfile.STATE_CONNECTED -> // do nothing
                Timber.d("onConnectionStateChanged - STATE_CONNECTED - do nothing")
            else -> Timber.w("onConnectionStateChanged - unexpected BLE Connection status %d", status)
        }
    }
}
