package app.core.protocol.request.callbacks.command.getLoggerInfo

import app.ble.core.request.callbacks.results.logger.LoggerInfoListener

/** The handler-side name of [LoggerInfoListener]. */
typealias GetLoggerInfoContract = LoggerInfoListener
