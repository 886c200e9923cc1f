package app.core.protocol.request.callbacks.command.getConnectivityStatus

import app.ble.core.request.callbacks.results.connectivity.ConnectivityStatusListener

/** The handler-side name of [ConnectivityStatusListener]. */
typealias GetConnectivityStatusContract = ConnectivityStatusListener
