/*
 * Requests an upload start through the shared packet manager under a fixed command code. Three
 * fields of the request parameters are forwarded as separate arguments.
 */
package app.ble.command.handler

import app.ble.command.upload.UploadReply
import app.ble.command2.BleCommand
import app.protocol.CommandCode
import app.request.SerialBlePacketManager
import app.core.protocol.request.callbacks.command.startUpload.StartUploadContract
import com.bratetra.android.ble.entity.UploadRequestParams

/**
 * Concrete command for requesting the upload start.
 */
class StartUploadSender(
    private val packetManager: SerialBlePacketManager
) : BleCommand<UploadRequestParams, UploadReply>(packetManager), StartUploadContract {

    override val commandCode get() = CommandCode.CC_START_UPLOAD

    /**
     * Arguments go in the order who, filter, uuid.
     */
    override fun dispatch(params: UploadRequestParams) {
        // Each field is read from params when dispatch runs and is passed on without change; no
        // defaults are supplied here.
        packetManager.sendStartUploadRequest(
            params.who,
            params.uploadFilter,
            params.uuid
        )
    }
}
