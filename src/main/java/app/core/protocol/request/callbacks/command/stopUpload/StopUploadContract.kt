package app.core.protocol.request.callbacks.command.stopUpload

import app.ble.core.request.callbacks.results.stopupload.StopUploadListener

/** The handler-side name of [StopUploadListener]. */
typealias StopUploadContract = StopUploadListener
