package app.request.callbacks.setconfig

import app.ble.core.request.callbacks.results.setconfig.SetConfigListener

/** The handler-side name of [SetConfigListener]. */
typealias SetConfigListener = SetConfigListener
