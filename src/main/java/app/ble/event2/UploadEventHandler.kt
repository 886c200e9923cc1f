/*
 * Posts UploadEventReader events and answers each with sendUploadEventReply; UploadListener is the
 * type the packet manager routes it by.
 */
package app.ble.event2

import app.request.SerialBlePacketManager
import app.request.callbacks.listener.upload.UploadListener
import app.upload.UploadEventReader

/**
 * Upload started, stopped or completed on the logger.
 */
class UploadEventHandler(packetManager: SerialBlePacketManager) : EventHandler<UploadEventReader>(packetManager), UploadListener {
    override fun sendReply() {
        packetManager.sendUploadEventReply()
    }
}
