/*
 * Starts scenarios through the shared packet manager. dispatch accepts Any, casts it to a list of
 * UUIDs and hands it to sendAll, which converts the list to an array for the request.
 */
package app.ble.command.handler

import app.ble.command2.BleCommand
import app.protocol.CommandCode
import app.request.SerialBlePacketManager
import app.request.callbacks.contract.scenarios.StartScenariosContract
import java.util.UUID

/**
 * Concrete command for starting scenarios.
 */
class StartScenariosSender(
    private val packetManager: SerialBlePacketManager,
) : BleCommand<Any, Any>(packetManager), StartScenariosContract {

    override val commandCode get() = CommandCode.CC_START_SCENARIOS

    /**
     * Anything that is not a List throws ClassCastException before anything is sent; the cast does
     * not check element types.
     */
    public override fun dispatch(params: Any) {
        sendAll(params as List<UUID>)
    }

    /**
     * sendAll can be called directly with a typed list, which skips the cast; an empty list sends
     * an empty array.
     */
    fun sendAll(params: List<UUID>) {
        packetManager.sendStartScenariosRequest(params.toTypedArray())
    }
}
