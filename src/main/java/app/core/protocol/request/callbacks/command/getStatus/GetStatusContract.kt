package app.core.protocol.request.callbacks.command.getStatus

import app.ble.core.request.callbacks.results.gettimestamp.GetTimestampListener

/** The handler-side name of [GetTimestampListener]. */
typealias GetStatusContract = GetTimestampListener
