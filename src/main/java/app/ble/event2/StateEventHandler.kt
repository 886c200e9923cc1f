/*
 * Posts StateEventReader events and answers each with the packet manager's sendSessionEventReply;
 * StateListener is the type it is routed by.
 */
package app.ble.event2

import app.request.SerialBlePacketManager
import app.request.callbacks.listener.state.StateListener
import app.state.StateEventReader

/**
 * The logger's state changed (with the running session when it runs).
 */
class StateEventHandler(packetManager: SerialBlePacketManager) : EventHandler<StateEventReader>(packetManager), StateListener {
    override fun sendReply() {
        packetManager.sendSessionEventReply()
    }
}
