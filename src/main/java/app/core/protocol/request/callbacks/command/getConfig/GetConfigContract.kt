package app.core.protocol.request.callbacks.command.getConfig

import app.ble.core.request.callbacks.results.getconfig.GetConfigListener

/** The handler-side name of [GetConfigListener]. */
typealias GetConfigContract = GetConfigListener
