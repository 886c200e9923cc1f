package app.core.protocol.request.callbacks.command.getUploadStatus

import app.ble.core.request.callbacks.results.uploadstatus.UploadStatusListener

/** The handler-side name of [UploadStatusListener]. */
typealias GetUploadStatusContract = UploadStatusListener
