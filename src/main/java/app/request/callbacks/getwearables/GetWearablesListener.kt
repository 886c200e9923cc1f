package app.request.callbacks.getwearables

import app.ble.core.request.callbacks.results.wearables.WearablesListener

/** The handler-side name of [WearablesListener]. */
typealias GetWearablesListener = WearablesListener
