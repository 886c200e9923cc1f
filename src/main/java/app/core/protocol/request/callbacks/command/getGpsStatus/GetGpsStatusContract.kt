package app.core.protocol.request.callbacks.command.getGpsStatus

import app.ble.core.request.callbacks.results.gps.GpsStatusListener

/** The handler-side name of [GpsStatusListener]. */
typealias GetGpsStatusContract = GpsStatusListener
