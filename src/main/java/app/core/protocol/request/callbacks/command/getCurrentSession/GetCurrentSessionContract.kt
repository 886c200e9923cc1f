package app.core.protocol.request.callbacks.command.getCurrentSession

import app.ble.core.request.callbacks.results.currentscenarios.CurrentScenariosListener

/** The handler-side name of [CurrentScenariosListener]. */
typealias GetCurrentSessionContract = CurrentScenariosListener
