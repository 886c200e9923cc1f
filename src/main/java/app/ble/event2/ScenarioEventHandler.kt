/*
 * Posts ScenarioEventReader events and answers each with sendScenarioEventReply; ScenarioListener
 * is the type the packet manager routes by.
 */
package app.ble.event2

import app.request.SerialBlePacketManager
import app.request.callbacks.listener.scenario.ScenarioListener
import app.scenario.ScenarioEventReader

/**
 * The logger's scenarios changed.
 */
class ScenarioEventHandler(packetManager: SerialBlePacketManager) : EventHandler<ScenarioEventReader>(packetManager), ScenarioListener {
    override fun sendReply() {
        packetManager.sendScenarioEventReply()
    }
}
