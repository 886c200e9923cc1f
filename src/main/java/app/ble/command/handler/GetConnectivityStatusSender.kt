/*
 * Requests the connectivity status by sending a fixed request through the shared packet manager.
 * The command code is a constant that the getter returns on every access.
 */
package app.ble.command.handler

import app.ble.client.BleUtil
import app.ble.command2.BleCommand
import app.protocol.CommandCode
import app.request.SerialBlePacketManager
import app.core.protocol.request.callbacks.command.getConnectivityStatus.GetConnectivityStatusContract
import commands.connectivity.ConnectivityStatus

/**
 * Concrete command for getting connectivity status.
 */
class GetConnectivityStatusSender(
    private val packetManager: SerialBlePacketManager,
) : BleCommand<BleUtil, ConnectivityStatus>(packetManager), GetConnectivityStatusContract {

    override val commandCode get() = CommandCode.CC_GET_CONNECTIVITY_STATUS

    /**
     * The request carries no arguments, so every dispatch sends the same packet.
     */
    override fun dispatch(params: BleUtil) {
        packetManager.sendGetConnectivityStatusRequest()
    }
}
