/*
 * Asks for the current session through the shared packet manager under a fixed command code.
 * dispatch sends the packet manager's current-scenarios request.
 */
package app.ble.command.handler

import app.ble.client.BleUtil
import app.ble.command2.BleCommand
import app.protocol.CommandCode
import app.request.SerialBlePacketManager
import app.core.protocol.request.callbacks.command.getCurrentSession.GetCurrentSessionContract
import session.SessionDataCommand

/**
 * Concrete command for requesting the current session.
 */
class GetCurrentSessionSender(
    private val packetManager: SerialBlePacketManager
) : BleCommand<BleUtil, SessionDataCommand>(packetManager), GetCurrentSessionContract {

    override val commandCode get() = CommandCode.CC_GET_CURRENT_SESSION

    /**
     * No value from params goes into the request, so repeated dispatches send identical requests.
     */
    public override fun dispatch(params: BleUtil) {
        packetManager.sendGetCurrentScenariosRequest()
    }
}
