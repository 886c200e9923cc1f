package app.core.protocol.request.callbacks.command.deleteFiles

import app.ble.core.request.callbacks.results.deletefiles.DeleteFilesListener

/** The handler-side name of [DeleteFilesListener]. */
typealias DeleteFilesContract = DeleteFilesListener
