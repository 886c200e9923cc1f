package app.request.callbacks.init

import app.ble.core.request.callbacks.results.init.InitListener

/** The handler-side name of [InitListener]. */
typealias InitListener = InitListener
