/*
 * Sends a file deletion request through the shared packet manager under a fixed command code. The
 * caller's delete scope is passed straight through.
 */
package app.ble.command.handler

import app.ble.command2.BleCommand
import app.protocol.CommandCode
import app.protocol.filedelete.FileDelete
import app.protocol.filedelete.FileDeleteResponse
import app.request.SerialBlePacketManager
import app.core.protocol.request.callbacks.command.deleteFiles.DeleteFilesContract

/**
 * Concrete command for requesting files to be deleted.
 */
class DeleteFilesSender(
    private val packetManager: SerialBlePacketManager
) : BleCommand<FileDelete.DeleteScope, FileDeleteResponse>(packetManager), DeleteFilesContract {

    override val commandCode get() = CommandCode.CC_DELETE_FILES

    /**
     * Which files are affected depends only on the scope value; nothing is filtered here.
     */
    public override fun dispatch(params: FileDelete.DeleteScope) {
        packetManager.sendDeleteFilesRequest(params)
    }
}
