package app.core.protocol.request.callbacks.command.startUpload

import app.ble.core.request.callbacks.results.startupload.StartUploadListener

/** The handler-side name of [StartUploadListener]. */
typealias StartUploadContract = StartUploadListener
