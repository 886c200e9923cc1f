package app.core.protocol.request.callbacks.command.stopScenarios

import app.ble.core.request.callbacks.results.stopscenarios.StopScenariosListener

/** The handler-side name of [StopScenariosListener]. */
typealias StopScenariosContract = StopScenariosListener
