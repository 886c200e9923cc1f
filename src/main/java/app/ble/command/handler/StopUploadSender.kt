/*
 * Stops an upload by sending an argument-free request through the shared packet manager under a
 * constant command code.
 */
package app.ble.command.handler

import app.ble.client.BleUtil
import app.ble.cmd.stopupload.StopUploadRequest
import app.ble.command2.BleCommand
import app.protocol.CommandCode
import app.request.SerialBlePacketManager
import app.core.protocol.request.callbacks.command.stopUpload.StopUploadContract

/**
 * Concrete command for sending stop upload data.
 */
class StopUploadSender(
    private val packetManager: SerialBlePacketManager,
) : BleCommand<BleUtil, StopUploadRequest>(packetManager), StopUploadContract {

    override val commandCode get() = CommandCode.CC_STOP_UPLOAD

    /**
     * Nothing from params goes into the request, so every call sends the same packet.
     */
    override fun dispatch(params: BleUtil) {
        packetManager.sendStopUploadRequest()
    }
}
