package app.request.callbacks.datetime

import app.ble.core.request.callbacks.results.settimestamp.SetTimestampListener

/** The handler-side name of [SetTimestampListener]. */
typealias SetDatetimeListener = SetTimestampListener
