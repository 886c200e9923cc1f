package app.request.callbacks.keepalive

import app.ble.core.request.callbacks.results.keepalive.KeepAliveListener

/** The handler-side name of [KeepAliveListener]. */
typealias KeepAliveStreamingListener = KeepAliveListener
