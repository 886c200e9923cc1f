package com.bratetra.protocol.model.api.logger.core.command.keepalive

/**
 * The logger's answer to a streaming keep-alive (what BleClient.keepAliveStreaming emits), under
 * the name the keep-alive consumer takes it by.
 */
typealias KeepAliveResponse = app.ble.cmd.keepalive.KeepAliveRequest
