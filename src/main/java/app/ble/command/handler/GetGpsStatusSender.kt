/*
 * Requests the GPS status by sending an argument-free request through the shared packet manager
 * under a constant command code.
 */
package app.ble.command.handler

import app.ble.client.BleUtil
import app.ble.command2.BleCommand
import app.protocol.CommandCode
import app.request.SerialBlePacketManager
import app.core.protocol.request.callbacks.command.getGpsStatus.GetGpsStatusContract
import gps.GpsResponse

/**
 * Concrete command for getting the GPS status.
 */
class GetGpsStatusSender(
    private val packetManager: SerialBlePacketManager
) : BleCommand<BleUtil, GpsResponse>(packetManager), GetGpsStatusContract {

    override val commandCode get() = CommandCode.CC_GET_GPS_STATUS

    /**
     * The request is the same on every call; params does not change what is sent.
     */
    override fun dispatch(params: BleUtil) {
        packetManager.sendGetGpsStatusRequest()
    }
}
