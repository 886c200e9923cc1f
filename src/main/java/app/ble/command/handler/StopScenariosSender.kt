/*
 * Stops scenarios through the shared packet manager. dispatch takes Any, casts it to a list of
 * UUIDs and passes it to sendAll, which converts the list to an array for the request.
 */
package app.ble.command.handler

import app.ble.command2.BleCommand
import app.protocol.CommandCode
import app.request.SerialBlePacketManager
import app.core.protocol.request.callbacks.command.stopScenarios.StopScenariosContract
import java.util.UUID

/**
 * Concrete command for stopping scenarios.
 */
class StopScenariosSender(
    private val packetManager: SerialBlePacketManager,
) : BleCommand<Any, Any>(packetManager), StopScenariosContract {

    override val commandCode get() = CommandCode.CC_STOP_SCENARIOS

    /**
     * A non-List argument throws ClassCastException and nothing is sent; element types are not
     * checked by the cast.
     */
    public override fun dispatch(params: Any) {
        sendAll(params as List<UUID>)
    }

    /**
     * Callers holding a typed list can call this directly; an empty list produces an empty array.
     */
    fun sendAll(params: List<UUID>) {
        packetManager.sendStopScenariosRequest(params.toTypedArray())
    }
}
