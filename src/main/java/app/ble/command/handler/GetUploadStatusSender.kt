/*
 * Asks for the upload status by sending an argument-free request through the shared packet manager
 * under a constant command code.
 */
package app.ble.command.handler

import app.ble.client.BleUtil
import app.ble.command2.BleCommand
import app.protocol.CommandCode
import app.request.SerialBlePacketManager
import app.core.protocol.request.callbacks.command.getUploadStatus.GetUploadStatusContract
import app.uploads.UploadStatusResponse

/**
 * Concrete command for getting the upload status.
 */
class GetUploadStatusSender(
    private val packetManager: SerialBlePacketManager,
) : BleCommand<BleUtil, UploadStatusResponse>(packetManager), GetUploadStatusContract {

    override val commandCode get() = CommandCode.CC_GET_UPLOAD_STATUS

    /**
     * Every dispatch sends the same request, whatever params holds.
     */
    override fun dispatch(params: BleUtil) {
        packetManager.sendGetUploadStatusRequest()
    }
}
