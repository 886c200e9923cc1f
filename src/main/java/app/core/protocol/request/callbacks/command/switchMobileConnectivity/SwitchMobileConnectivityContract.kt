package app.core.protocol.request.callbacks.command.switchMobileConnectivity

import app.ble.core.request.callbacks.results.switchconnectivity.SwitchConnectivityListener

/** The handler-side name of [SwitchConnectivityListener]. */
typealias SwitchMobileConnectivityContract = SwitchConnectivityListener
